/*
 * Assigns the four TextView fields of PosUrlFragment from the inflated layout and clears them
 * again in unbind(). No listeners are attached, so unbinding only has field references to drop.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Binds the annotated views of PosUrlFragment to its fields.
 */
public class PosUrlFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(); after that, the null value makes
   * any further unbind() throw.
   */
  private PosUrlFragment target;

  @UiThread
  public PosUrlFragment_ViewBinding(final PosUrlFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, and the quoted text names the
    // field in the error.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvEnterName = Utils.findRequiredViewAsType(source, R.id.tv_enter_name, "field 'tvEnterName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosUrlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the old view tree be collected while the fragment instance lives
    // on.
    target.tvJobName = null;
    target.tvSalary = null;
    target.tvEnterName = null;
    target.tvAddress = null;
  }
}
