/*
 * Binds the capture screen's back row, title and help row to CustomCaptureActivity's fields and
 * sends clicks on back and help to its onViewClicked. The two clickable views are kept so that
 * unbind, which may run only once, can detach their listeners after clearing the fields.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class CustomCaptureActivity_ViewBinding implements Unbinder {
  private CustomCaptureActivity target;

  private View view7f0900c7;

  private View view7f090496;

  @UiThread
  public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target) {
    // Uses the window's decor view as the search root, so the capture layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCaptureActivity_ViewBinding(final CustomCaptureActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting the description if back is missing, then checks that
    // it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0900c7 = view;
    // Both clickable views share one debounced forwarder to onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCaptureActivity target = this.target;
    // A null target means unbind already ran, and the view fields below would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBiaoti = null;
    target.llHelp = null;

    // Detaches the listeners, which capture target, before the view references are dropped.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
  }
}
