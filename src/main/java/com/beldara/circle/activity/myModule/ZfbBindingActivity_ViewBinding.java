/*
 * Binds ZfbBindingActivity's title, xingming_bangding text, bandingTouxiang image and bt_unBinding
 * button to its fields, and routes taps on that button and on iv_back to the activity's onClick.
 * iv_back is bound for its click only, with no activity field. unbind clears the four fields,
 * detaches both listeners and throws if called a second time.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class ZfbBindingActivity_ViewBinding implements Unbinder {
  private ZfbBindingActivity target;

  /**
   * These two hold the clicked views so unbind can detach their listeners; iv_back has no activity
   * field, so viewIvBack is its only reference here.
   */
  private View viewBtUnBinding;

  private View viewIvBack;

  @UiThread
  public ZfbBindingActivity_ViewBinding(ZfbBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfbBindingActivity_ViewBinding(final ZfbBindingActivity target, View source) {
    this.target = target;
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.xingming_bangding = Utils.findRequiredViewAsType(source, R.id.xingming_bangding, "field 'xingming_bangding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_unBinding, "field 'mBinding' and method 'onClick'");
    target.mBinding = Utils.castView(view, R.id.bt_unBinding, "field 'mBinding'", Button.class);
    viewBtUnBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bandingTouxiang = Utils.findRequiredViewAsType(source, R.id.banding_touxiang, "field 'bandingTouxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the null check above.
    this.target = null;

    target.title = null;
    target.xingming_bangding = null;
    target.mBinding = null;
    target.bandingTouxiang = null;

    viewBtUnBinding.setOnClickListener(null);
    viewBtUnBinding = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
