/*
 * Binds ShareImageActivity's fourteen view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the whole window by passing the decor view on as
 * source. Each field is looked up by id and type through Utils.findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. unbind nulls the target and every field, and
 * may be called only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class ShareImageActivity_ViewBinding implements Unbinder {
  private ShareImageActivity target;

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message when this id is missing or has
    // the wrong type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'linearLayout'", LinearLayout.class);
    target.hrHeadImage = Utils.findRequiredViewAsType(source, R.id.hr_headImage, "field 'hrHeadImage'", CircleImageView.class);
    target.bole_headImage = Utils.findRequiredViewAsType(source, R.id.bole_headImage, "field 'bole_headImage'", CircleImageView.class);
    target.hrTextView = Utils.findRequiredViewAsType(source, R.id.hr_name, "field 'hrTextView'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tv_positionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tv_positionName'", TextView.class);
    target.tv_xizi = Utils.findRequiredViewAsType(source, R.id.tv_xizi, "field 'tv_xizi'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_gongling = Utils.findRequiredViewAsType(source, R.id.tv_gongling, "field 'tv_gongling'", TextView.class);
    target.tv_boleName = Utils.findRequiredViewAsType(source, R.id.tv_boleName, "field 'tv_boleName'", TextView.class);
    target.tv_find_num = Utils.findRequiredViewAsType(source, R.id.tv_find_num, "field 'tv_find_num'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageActivity target = this.target;
    // A second unbind call finds target already null and throws, which guards against double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, so it no longer holds the
    // activity afterwards.
    this.target = null;

    target.linearLayout = null;
    target.hrHeadImage = null;
    target.bole_headImage = null;
    target.hrTextView = null;
    target.tvCompanyName = null;
    target.tv_positionName = null;
    target.tv_xizi = null;
    target.tv_address = null;
    target.tv_xueli = null;
    target.tv_gongling = null;
    target.tv_boleName = null;
    target.tv_find_num = null;
    target.tv_pos = null;
    target.ivCode = null;
  }
}
