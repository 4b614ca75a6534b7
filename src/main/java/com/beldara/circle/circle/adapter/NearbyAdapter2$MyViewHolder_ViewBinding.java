/*
 * Connects NearbyAdapter2.MyViewHolder to its row layout as a ButterKnife Unbinder. The
 * constructor looks up five views by id in the row and assigns them to the holder's fields. unbind
 * clears them again and can succeed only once per binding.
 */
package com.beldara.circle.circle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class NearbyAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  private NearbyAdapter2.MyViewHolder target;

  @UiThread
  public NearbyAdapter2$MyViewHolder_ViewBinding(NearbyAdapter2.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view has a different
    // type. The quoted field name is used to describe that failure.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'headImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyAdapter2.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.headImage = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvFans = null;
    target.tvLocation = null;
  }
}
