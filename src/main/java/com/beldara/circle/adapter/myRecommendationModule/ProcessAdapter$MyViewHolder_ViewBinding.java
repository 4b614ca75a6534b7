/*
 * Fills the nine view fields of ProcessAdapter.MyViewHolder from one item layout and clears them
 * again later. The constructor looks up each view by id under source and stores the holder so that
 * unbind can null every field it set. Each binding can be unbound only once.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ProcessAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are bound; unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private ProcessAdapter.MyViewHolder target;

  @UiThread
  public ProcessAdapter$MyViewHolder_ViewBinding(ProcessAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the view
    // has a different class, and the quoted field name goes into that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvJobSeekerName = Utils.findRequiredViewAsType(source, R.id.tv_job_seeker_name, "field 'tvJobSeekerName'", TextView.class);
    target.ivRecruitmentType = Utils.findRequiredViewAsType(source, R.id.iv_recruitment_type, "field 'ivRecruitmentType'", ImageView.class);
    target.tvResumeState = Utils.findRequiredViewAsType(source, R.id.tv_resume_state, "field 'tvResumeState'", TextView.class);
    target.tvJobSeekerInformation = Utils.findRequiredViewAsType(source, R.id.tv_job_seeker_information, "field 'tvJobSeekerInformation'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so that after this call the binding no longer holds the
    // holder even though the local copy is still used below.
    this.target = null;

    target.ivHead = null;
    target.tvJobSeekerName = null;
    target.ivRecruitmentType = null;
    target.tvResumeState = null;
    target.tvJobSeekerInformation = null;
    target.tvCompanyName = null;
    target.tvSalary = null;
    target.tvDate = null;
    target.llItem = null;
  }
}
