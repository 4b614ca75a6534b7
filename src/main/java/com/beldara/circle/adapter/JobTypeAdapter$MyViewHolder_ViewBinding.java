/*
 * Binds JobTypeAdapter.MyViewHolder's single label from its row view and clears it on unbind; the
 * holder invokes this through ButterKnife.bind in its constructor.
 */
package com.beldara.circle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class JobTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JobTypeAdapter.MyViewHolder target;

  @UiThread
  public JobTypeAdapter$MyViewHolder_ViewBinding(JobTypeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if tv_job_type is absent from the row layout.
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobTypeAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobType = null;
  }
}
