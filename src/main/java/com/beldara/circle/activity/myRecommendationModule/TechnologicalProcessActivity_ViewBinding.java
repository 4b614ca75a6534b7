/*
 * Binds TechnologicalProcessActivity's views by id: 25 fields in all, of which seven LinearLayout
 * rows and the back image also send taps to onViewClicked. Every view with a click handler gets
 * its own DebouncingOnClickListener and a private field holding that view, because unbind detaches
 * each listener after clearing the activity's fields. Lookups use the required-view helpers, so if
 * any id is missing from the layout or has a different view type, construction fails with a
 * message naming the field.
 */
package com.beldara.circle.activity.myRecommendationModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.view.CountDownView;

public class TechnologicalProcessActivity_ViewBinding implements Unbinder {
  private TechnologicalProcessActivity target;

  /**
   * One field per clickable view, eight in all; each is the same object as the matching activity
   * field but stays here after unbind nulls that field, so its listener can still be removed.
   */
  private View viewLlAgainRecommend;

  private View viewLlContactCustomerService;

  private View viewLlComplaint;

  private View viewLlAffiliatedEnterprises;

  private View viewLlGoLookPosition;

  private View viewLlGoLookResume;

  private View viewLlContactCandidate;

  private View viewIvBack;

  @UiThread
  public TechnologicalProcessActivity_ViewBinding(TechnologicalProcessActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnologicalProcessActivity_ViewBinding(final TechnologicalProcessActivity target, View source) {
    this.target = target;
    View view;
    // Plain fields are found and cast in one step; clickable ones below use findRequiredView then
    // castView so the untyped view can also be stored for its listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivRecruitmentType = Utils.findRequiredViewAsType(source, R.id.iv_recruitment_type, "field 'ivRecruitmentType'", ImageView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvResumeState = Utils.findRequiredViewAsType(source, R.id.tv_resume_state, "field 'tvResumeState'", TextView.class);
    target.tvJobSeekerName = Utils.findRequiredViewAsType(source, R.id.tv_job_seeker_name, "field 'tvJobSeekerName'", TextView.class);
    target.tvJobSeekerInformation = Utils.findRequiredViewAsType(source, R.id.tv_job_seeker_information, "field 'tvJobSeekerInformation'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivJobState = Utils.findRequiredViewAsType(source, R.id.iv_job_state, "field 'ivJobState'", ImageView.class);
    target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
    target.tvContextFlag = Utils.findRequiredViewAsType(source, R.id.tv_context_flag, "field 'tvContextFlag'", TextView.class);
    target.llDaysRemaining = Utils.findRequiredViewAsType(source, R.id.ll_days_remaining, "field 'llDaysRemaining'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAgainRecommend = Utils.findRequiredViewAsType(source, R.id.tv_again_recommend, "field 'tvAgainRecommend'", TextView.class);
    // The description names both the field and the method, so a lookup failure says which binding
    // needed this id.
    view = Utils.findRequiredView(source, R.id.ll_again_recommend, "field 'llAgainRecommend' and method 'onViewClicked'");
    target.llAgainRecommend = Utils.castView(view, R.id.ll_again_recommend, "field 'llAgainRecommend'", LinearLayout.class);
    viewLlAgainRecommend = view;
    // Every handler forwards to the single onViewClicked with the tapped view, so that method must
    // tell the eight sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_customer_service, "field 'llContactCustomerService' and method 'onViewClicked'");
    target.llContactCustomerService = Utils.castView(view, R.id.ll_contact_customer_service, "field 'llContactCustomerService'", LinearLayout.class);
    viewLlContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complaint, "field 'llComplaint' and method 'onViewClicked'");
    target.llComplaint = Utils.castView(view, R.id.ll_complaint, "field 'llComplaint'", LinearLayout.class);
    viewLlComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAgainRecommendModule is a field only, with no click, unlike llAgainRecommend above.
    target.llAgainRecommendModule = Utils.findRequiredViewAsType(source, R.id.ll_again_recommend_module, "field 'llAgainRecommendModule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_affiliated_enterprises, "field 'llAffiliatedEnterprises' and method 'onViewClicked'");
    target.llAffiliatedEnterprises = Utils.castView(view, R.id.ll_affiliated_enterprises, "field 'llAffiliatedEnterprises'", LinearLayout.class);
    viewLlAffiliatedEnterprises = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.mCountDownView, "field 'mCountDownView'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_look_position, "field 'llGoLookPosition' and method 'onViewClicked'");
    target.llGoLookPosition = Utils.castView(view, R.id.ll_go_look_position, "field 'llGoLookPosition'", LinearLayout.class);
    viewLlGoLookPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_look_resume, "field 'llGoLookResume' and method 'onViewClicked'");
    target.llGoLookResume = Utils.castView(view, R.id.ll_go_look_resume, "field 'llGoLookResume'", LinearLayout.class);
    viewLlGoLookResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_candidate, "field 'llContactCandidate' and method 'onViewClicked'");
    target.llContactCandidate = Utils.castView(view, R.id.ll_contact_candidate, "field 'llContactCandidate'", LinearLayout.class);
    viewLlContactCandidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessActivity target = this.target;
    // A second call finds target null and throws, since target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, 25 in all; a field added to the constructor
    // needs its own line here or the activity keeps a stale view.
    target.ivHead = null;
    target.ivRecruitmentType = null;
    target.tvSalary = null;
    target.tvResumeState = null;
    target.tvJobSeekerName = null;
    target.tvJobSeekerInformation = null;
    target.tvCompanyName = null;
    target.ivJobState = null;
    target.tvJobState = null;
    target.tvContextFlag = null;
    target.llDaysRemaining = null;
    target.tvDate = null;
    target.mRecyclerView = null;
    target.tvAgainRecommend = null;
    target.llAgainRecommend = null;
    target.llContactCustomerService = null;
    target.llComplaint = null;
    target.llAgainRecommendModule = null;
    target.llAffiliatedEnterprises = null;
    target.mCountDownView = null;
    target.llGoLookPosition = null;
    target.llGoLookResume = null;
    target.llContactCandidate = null;
    target.ivBack = null;
    target.mPageStatus = null;

    // Listeners are removed through this class's own view references, not the activity's now-null
    // fields; removing them drops each listener's hold on the activity.
    viewLlAgainRecommend.setOnClickListener(null);
    viewLlAgainRecommend = null;

    viewLlContactCustomerService.setOnClickListener(null);
    viewLlContactCustomerService = null;

    viewLlComplaint.setOnClickListener(null);
    viewLlComplaint = null;

    viewLlAffiliatedEnterprises.setOnClickListener(null);
    viewLlAffiliatedEnterprises = null;

    viewLlGoLookPosition.setOnClickListener(null);
    viewLlGoLookPosition = null;

    viewLlGoLookResume.setOnClickListener(null);
    viewLlGoLookResume = null;

    viewLlContactCandidate.setOnClickListener(null);
    viewLlContactCandidate = null;

    viewIvBack.setOnClickListener(null);
    // After this the binding holds no view or activity references.
    viewIvBack = null;
  }
}
