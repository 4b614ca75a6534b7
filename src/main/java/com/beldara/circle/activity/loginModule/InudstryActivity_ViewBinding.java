/*
 * Binds the industry screen's views to fields of the target activity and sends clicks on the
 * position picker, back and next views to its OnClick method. Views are found under a root view
 * and cast into fields. The clickable ones are kept so unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class InudstryActivity_ViewBinding implements Unbinder {
  private InudstryActivity target;

  /**
   * Kept only to detach listeners in unbind; the ib_next view has no activity field and is held
   * only here.
   */
  private View tvChoosePosClickView;
  private View ivBackClickView;
  private View ibNextClickView;

  @UiThread
  public InudstryActivity_ViewBinding(InudstryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InudstryActivity_ViewBinding(final InudstryActivity target, View source) {
    this.target = target;

    View view;
    // tvNext is bound without a click handler, which is why no view is stored for it.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_pos, "field 'tv_choosePos' and method 'OnClick'");
    target.tv_choosePos = Utils.castView(view, R.id.tv_choose_pos, "field 'tv_choosePos'", TextView.class);
    tvChoosePosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mmBack, "field 'ivBack' and method 'OnClick'");
    // The ivBack field binds the iv_mmBack id, the same id the activity's click switch checks.
    target.ivBack = Utils.castView(view, R.id.iv_mmBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'OnClick'");
    ibNextClickView = view;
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
    InudstryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception rather than using
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tv_choosePos = null;
    target.ivBack = null;

    // Detaching the listeners releases the activity that the anonymous click handlers refer to.
    tvChoosePosClickView.setOnClickListener(null);
    tvChoosePosClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ibNextClickView.setOnClickListener(null);
    ibNextClickView = null;
  }
}
