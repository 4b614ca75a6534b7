/*
 * Binds RestMeActivity's three views under the given root and gives back and tvcode debouncing
 * listeners that forward to onViewClicked. unbind clears the fields and listeners once and rejects
 * a second call.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class RestMeActivity_ViewBinding implements Unbinder {
  private RestMeActivity target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0900c7;

  private View view7f090970;

  @UiThread
  public RestMeActivity_ViewBinding(RestMeActivity target) {
    // The window decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestMeActivity_ViewBinding(final RestMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvcode, "field 'tvcode' and method 'onViewClicked'");
    target.tvcode = Utils.castView(view, R.id.tvcode, "field 'tvcode'", TextView.class);
    view7f090970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestMeActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBiaoti = null;
    target.tvcode = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
  }
}
