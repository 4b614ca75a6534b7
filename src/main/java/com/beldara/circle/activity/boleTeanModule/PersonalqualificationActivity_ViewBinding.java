/*
 * Connects PersonalqualificationActivity's five view fields to views found under a root view, and
 * routes taps on the back icon and the service text to onViewClicked. unbind reverses both steps.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of PersonalqualificationActivity to its fields and sends clicks to onViewClicked.
 */
public class PersonalqualificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private PersonalqualificationActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View tvServiceClickView;

  @UiThread
  public PersonalqualificationActivity_ViewBinding(PersonalqualificationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalqualificationActivity_ViewBinding(final PersonalqualificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout. The description string is used in that error's
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClickView = view;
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
    PersonalqualificationActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvService = null;

    // Removing the listeners drops the views' references back to the activity, which is held by
    // the anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
  }
}
