/*
 * Binds the company name, job, time and container views of a work row to the holder's fields, and
 * releases them. The constructor finds each view by id in the row. unbind nulls the fields once,
 * and any repeated call throws.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class WorkAdapter$MyViewHolderWork_ViewBinding implements Unbinder {
  private WorkAdapter.MyViewHolderWork target;

  @UiThread
  public WorkAdapter$MyViewHolderWork_ViewBinding(WorkAdapter.MyViewHolderWork target,
      View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup throws with the field named in
    // the message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyJob = Utils.findRequiredViewAsType(source, R.id.tv_company_job, "field 'tvCompanyJob'", TextView.class);
    target.tvCompanyTime = Utils.findRequiredViewAsType(source, R.id.tv_company_time, "field 'tvCompanyTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAdapter.MyViewHolderWork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvCompanyJob = null;
    target.tvCompanyTime = null;
    target.llItem = null;
  }
}
