/*
 * Wires a ManMianshiDetilsActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches click listeners that all
 * route to the activity's single onViewClicked, which tells them apart by view. The seven click
 * views are also kept in this object's own fields, because unbind needs them to remove the
 * listeners after the activity's fields are nulled. Construct it only after the activity's content
 * view is set, since every lookup is required, and call unbind only once per instance.
 */
package com.beldara.circle.activity.msgModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.view.CircleImageView;

public class ManMianshiDetilsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what makes a second unbind
   * call fail.
   */
  private ManMianshiDetilsActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener, so unbind can detach it later.
   * ll_go_home_page appears only among these and has no matching activity field.
   */
  private View ivBackClickView;

  private View llComplaintClickView;

  private View llGoLookResumeClickView;

  private View workArdessDeClickView;

  private View llContactCustomerServiceClickView;

  private View llAffiliatedEnterprisesClickView;

  private View llGoHomePageClickView;

  @UiThread
  public ManMianshiDetilsActivity_ViewBinding(ManMianshiDetilsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree rather than inside one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManMianshiDetilsActivity_ViewBinding(final ManMianshiDetilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when the id is absent. A layout edit that removes this view therefore
    // fails here at bind time instead of later as a null pointer.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, for example if
    // the layout turns iv_back into a TextView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread. A fast double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views needed only as fields use findRequiredViewAsType, which does the lookup and the type
    // check of the two calls above in one step.
    target.ivJobState = Utils.findRequiredViewAsType(source, R.id.iv_job_state, "field 'ivJobState'", ImageView.class);
    target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'llComplaint' and method 'onViewClicked'");
    target.llComplaint = Utils.castView(view, R.id.ll_complaint, "field 'llComplaint'", LinearLayout.class);
    llComplaintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobPosition = Utils.findRequiredViewAsType(source, R.id.jobPosition, "field 'jobPosition'", TextView.class);
    target.fullPayStartName = Utils.findRequiredViewAsType(source, R.id.fullPayStartName, "field 'fullPayStartName'", TextView.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_look_resume, "field 'llGoLookResume' and method 'onViewClicked'");
    target.llGoLookResume = Utils.castView(view, R.id.ll_go_look_resume, "field 'llGoLookResume'", LinearLayout.class);
    llGoLookResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.boleImage = Utils.findRequiredViewAsType(source, R.id.boleImage, "field 'boleImage'", CircleImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.boleRecomNum = Utils.findRequiredViewAsType(source, R.id.boleRecomNum, "field 'boleRecomNum'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.llGoLookPosition = Utils.findRequiredViewAsType(source, R.id.ll_go_look_position, "field 'llGoLookPosition'", LinearLayout.class);
    target.auPeopleauPhone = Utils.findRequiredViewAsType(source, R.id.auPeopleauPhone, "field 'auPeopleauPhone'", TextView.class);
    target.auTime = Utils.findRequiredViewAsType(source, R.id.auTime, "field 'auTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workArdessDe, "field 'workArdessDe' and method 'onViewClicked'");
    // workArdessDe is a TextView, yet it still gets a click listener, so its text is a tap target
    // handled by the same onViewClicked.
    target.workArdessDe = Utils.castView(view, R.id.workArdessDe, "field 'workArdessDe'", TextView.class);
    workArdessDeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_customer_service, "field 'llContactCustomerService' and method 'onViewClicked'");
    target.llContactCustomerService = Utils.castView(view, R.id.ll_contact_customer_service, "field 'llContactCustomerService'", LinearLayout.class);
    llContactCustomerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_affiliated_enterprises, "field 'llAffiliatedEnterprises' and method 'onViewClicked'");
    target.llAffiliatedEnterprises = Utils.castView(view, R.id.ll_affiliated_enterprises, "field 'llAffiliatedEnterprises'", LinearLayout.class);
    llAffiliatedEnterprisesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names need not match: here field mPageStatus is filled from id pageStatus, and
    // only the id decides which view is found.
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pageStatus, "field 'mPageStatus'", PageStatus.class);
    target.llInterviewAddress = Utils.findRequiredViewAsType(source, R.id.ll_interview_address, "field 'llInterviewAddress'", LinearLayout.class);
    target.tvInterviewMode = Utils.findRequiredViewAsType(source, R.id.tv_Interview_mode, "field 'tvInterviewMode'", TextView.class);
    target.ivStates = Utils.findRequiredViewAsType(source, R.id.iv_states, "field 'ivStates'", ImageView.class);
    target.iv_jizhao = Utils.findRequiredViewAsType(source, R.id.iv_jizhao, "field 'iv_jizhao'", ImageView.class);
    target.tv_states_title_one = Utils.findRequiredViewAsType(source, R.id.tv_states_title_one, "field 'tv_states_title_one'", TextView.class);
    target.tv_states_title_two = Utils.findRequiredViewAsType(source, R.id.tv_states_title_two, "field 'tv_states_title_two'", TextView.class);
    target.tv_states_title_three = Utils.findRequiredViewAsType(source, R.id.tv_states_title_three, "field 'tv_states_title_three'", TextView.class);
    target.ll_ms_information = Utils.findRequiredViewAsType(source, R.id.ll_ms_information, "field 'll_ms_information'", LinearLayout.class);
    // ll_go_home_page is bound for clicks only. No activity field receives it, so the description
    // string mentions just the method.
    view = Utils.findRequiredView(source, R.id.ll_go_home_page, "method 'onViewClicked'");
    llGoHomePageClickView = view;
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
    // Reads target and clears it before anything else, so a second unbind call hits the null check
    // and throws instead of nulling the fields twice.
    ManMianshiDetilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding. Any
    // later read of these fields returns null.
    target.ivBack = null;
    target.ivJobState = null;
    target.tvJobState = null;
    target.llComplaint = null;
    target.jobPosition = null;
    target.fullPayStartName = null;
    target.enterName = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.llGoLookResume = null;
    target.boleImage = null;
    target.boleName = null;
    target.boleRecomNum = null;
    target.updateTime = null;
    target.llGoLookPosition = null;
    target.auPeopleauPhone = null;
    target.auTime = null;
    target.workArdessDe = null;
    target.llContactCustomerService = null;
    target.llAffiliatedEnterprises = null;
    target.mPageStatus = null;
    target.llInterviewAddress = null;
    target.tvInterviewMode = null;
    target.ivStates = null;
    target.iv_jizhao = null;
    target.tv_states_title_one = null;
    target.tv_states_title_two = null;
    target.tv_states_title_three = null;
    target.ll_ms_information = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, and then the stored view itself is dropped.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llComplaintClickView.setOnClickListener(null);
    llComplaintClickView = null;
    llGoLookResumeClickView.setOnClickListener(null);
    llGoLookResumeClickView = null;
    workArdessDeClickView.setOnClickListener(null);
    workArdessDeClickView = null;
    llContactCustomerServiceClickView.setOnClickListener(null);
    llContactCustomerServiceClickView = null;
    llAffiliatedEnterprisesClickView.setOnClickListener(null);
    llAffiliatedEnterprisesClickView = null;
    llGoHomePageClickView.setOnClickListener(null);
    llGoHomePageClickView = null;
  }
}
