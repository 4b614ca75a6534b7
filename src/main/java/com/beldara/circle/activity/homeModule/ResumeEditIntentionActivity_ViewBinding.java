/*
 * Connects ResumeEditIntentionActivity to its layout: it looks up the required views by id,
 * assigns the annotated fields, and routes taps on the six clickable views to onViewClicked
 * through debouncing listeners. Each clickable view is kept in its own field so unbind can detach
 * its listener and drop every reference, leaving the activity's view fields null.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ResumeEditIntentionActivity_ViewBinding implements Unbinder {
  private ResumeEditIntentionActivity target;

  private View desiredJobView;
  private View salaryAskView;
  private View workAddressView;
  private View nextView;
  private View toXieyiView;
  private View backView;

  @UiThread
  public ResumeEditIntentionActivity_ViewBinding(ResumeEditIntentionActivity target) {
    // Uses the activity's window decor view as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEditIntentionActivity_ViewBinding(final ResumeEditIntentionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView is given a description of the field and method, used when the id cannot be
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.tv_desired_job, "field 'tvDesiredJob' and method 'onViewClicked'");
    target.tvDesiredJob = Utils.castView(view, R.id.tv_desired_job, "field 'tvDesiredJob'", TextView.class);
    desiredJobView = view;
    // Every listener forwards to the single onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only bound, with no click handler; its state is read when saving.
    target.rankCb = Utils.findRequiredViewAsType(source, R.id.rankCb, "field 'rankCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_salary_ask, "field 'tvSalaryAsk' and method 'onViewClicked'");
    target.tvSalaryAsk = Utils.castView(view, R.id.tv_salary_ask, "field 'tvSalaryAsk'", TextView.class);
    salaryAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onViewClicked'");
    target.tvWorkAddress = Utils.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    workAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toXieyi and back get listeners only and set no field on the activity.
    view = Utils.findRequiredView(source, R.id.toXieyi, "method 'onViewClicked'");
    toXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ResumeEditIntentionActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesiredJob = null;
    target.rankCb = null;
    target.tvSalaryAsk = null;
    target.tvWorkAddress = null;
    target.tvNext = null;

    // Listeners are removed before the view references are dropped, so taps after unbind no longer
    // reach the activity.
    desiredJobView.setOnClickListener(null);
    desiredJobView = null;
    salaryAskView.setOnClickListener(null);
    salaryAskView = null;
    workAddressView.setOnClickListener(null);
    workAddressView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    toXieyiView.setOnClickListener(null);
    toXieyiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
