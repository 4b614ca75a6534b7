/*
 * Binds the views of PersonalInformationOfJobSeekersActivity's layout into the activity's fields
 * and sends clicks on eight of them to the activity's one onViewClicked handler, which
 * distinguishes them by the clicked view. For the job-hunting status, salary and work-address
 * entries, the TextView is bound for display only, and the listener goes on the LinearLayout bound
 * next to it. The constructor does all binding up front. unbind nulls the twelve activity fields
 * and detaches the eight listeners. unbind may run only once.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;

public class PersonalInformationOfJobSeekersActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null afterwards is the already-cleared marker.
   */
  private PersonalInformationOfJobSeekersActivity target;

  /**
   * Only the eight views that get a click listener are kept here, so that unbind can remove
   * exactly those listeners.
   */
  private View tvSexView;
  private View tvBirthdayView;
  private View tvExpectJobView;
  private View llJobHuntingStatusView;
  private View llSalaryAskView;
  private View llWorkAddressView;
  private View tvNextView;
  private View ivHeadView;

  @UiThread
  public PersonalInformationOfJobSeekersActivity_ViewBinding(
      PersonalInformationOfJobSeekersActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationOfJobSeekersActivity_ViewBinding(
      final PersonalInformationOfJobSeekersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using this description in the error;
    // castView fails if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // Rapid repeat clicks are debounced before reaching onViewClicked, which is shared by all
    // eight views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expect_job, "field 'tvExpectJob' and method 'onViewClicked'");
    target.tvExpectJob = Utils.castView(view, R.id.tv_expect_job, "field 'tvExpectJob'", TextView.class);
    tvExpectJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label gets no listener; the ll_job_hunting_status view bound next takes the clicks, and
    // the salary and work-address pairs below follow the same split.
    target.tvJobHuntingStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_hunting_status, "field 'tvJobHuntingStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_hunting_status, "field 'llJobHuntingStatus' and method 'onViewClicked'");
    target.llJobHuntingStatus = Utils.castView(view, R.id.ll_job_hunting_status, "field 'llJobHuntingStatus'", LinearLayout.class);
    llJobHuntingStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalaryAsk = Utils.findRequiredViewAsType(source, R.id.tv_salary_ask, "field 'tvSalaryAsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_salary_ask, "field 'llSalaryAsk' and method 'onViewClicked'");
    target.llSalaryAsk = Utils.castView(view, R.id.ll_salary_ask, "field 'llSalaryAsk'", LinearLayout.class);
    llSalaryAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress' and method 'onViewClicked'");
    target.llWorkAddress = Utils.castView(view, R.id.ll_work_address, "field 'llWorkAddress'", LinearLayout.class);
    llWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button uses the same handler as the input rows, so onViewClicked must tell it apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener, so unbind only nulls this field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationOfJobSeekersActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields assigned in the constructor are cleared, including the four that have no
    // listener.
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvExpectJob = null;
    target.tvJobHuntingStatus = null;
    target.llJobHuntingStatus = null;
    target.tvSalaryAsk = null;
    target.llSalaryAsk = null;
    target.tvWorkAddress = null;
    target.llWorkAddress = null;
    target.tvNext = null;
    target.ivHead = null;
    target.etName = null;

    // Removes the listener from each of the eight stored views, dropping the anonymous handlers
    // that reference the activity.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvExpectJobView.setOnClickListener(null);
    tvExpectJobView = null;
    llJobHuntingStatusView.setOnClickListener(null);
    llJobHuntingStatusView = null;
    llSalaryAskView.setOnClickListener(null);
    llSalaryAskView = null;
    llWorkAddressView.setOnClickListener(null);
    llWorkAddressView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
