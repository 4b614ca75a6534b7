/*
 * Wires CareerObjectiveTwoActivity's views into its fields and sends clicks on four views to its
 * OnClick method, then undoes this in unbind. Each id is looked up under a source view, which is
 * the window's decor view by default, and the lookup fails if the view is missing. Three clickable
 * views are also stored in the activity, and all four are kept here so unbind can clear their
 * listeners. unbind may run only once, since it clears target and a second call throws.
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

public class CareerObjectiveTwoActivity_ViewBinding implements Unbinder {
  private CareerObjectiveTwoActivity target;

  private View tvMoneyView;

  private View tvWorkPlayView;

  private View ivBackView;

  private View ibNextView;

  @UiThread
  public CareerObjectiveTwoActivity_ViewBinding(CareerObjectiveTwoActivity target) {
    // Defaults the lookup root to the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerObjectiveTwoActivity_ViewBinding(final CareerObjectiveTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'OnClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // The debouncing listener ignores a second click that comes in before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_play, "field 'tvWorkPlay' and method 'OnClick'");
    target.tvWorkPlay = Utils.castView(view, R.id.tv_work_play, "field 'tvWorkPlay'", TextView.class);
    tvWorkPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ib_next has no field in the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'OnClick'");
    ibNextView = view;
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
    CareerObjectiveTwoActivity target = this.target;
    // A cleared target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNext = null;
    target.tvMoney = null;
    target.tvWorkPlay = null;
    target.ivBack = null;

    // Removing the listeners drops their references to the activity.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvWorkPlayView.setOnClickListener(null);
    tvWorkPlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ibNextView.setOnClickListener(null);
    ibNextView = null;
  }
}
