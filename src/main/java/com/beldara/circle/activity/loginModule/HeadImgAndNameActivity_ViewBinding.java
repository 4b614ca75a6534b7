/*
 * Connects HeadImgAndNameActivity to its layout: it looks up three views by id into the activity's
 * fields and routes clicks on three more to its OnClick method, keeping those views so unbind()
 * can detach the listeners and clear every reference.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;

public class HeadImgAndNameActivity_ViewBinding implements Unbinder {
  private HeadImgAndNameActivity target;

  private View rlImgView;
  private View ibNextView;
  private View ivMyBackView;

  @UiThread
  public HeadImgAndNameActivity_ViewBinding(HeadImgAndNameActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadImgAndNameActivity_ViewBinding(final HeadImgAndNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tittle'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'headImage'", CircleImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'OnClick'");
    // The view is kept so unbind() can remove its listener later.
    rlImgView = view;
    // DebouncingOnClickListener ignores a click delivered before the previous one has been
    // handled, then forwards to the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'OnClick'");
    ibNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myBack, "method 'OnClick'");
    ivMyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadImgAndNameActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.headImage = null;
    target.et_name = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    ibNextView.setOnClickListener(null);
    ibNextView = null;
    ivMyBackView.setOnClickListener(null);
    ivMyBackView = null;
  }
}
