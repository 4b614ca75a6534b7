/*
 * Binds the process-row holder for step type five. The constructor finds the month-day, time and
 * two content text views by id and stores them in the holder. Unbind drops those references again.
 * Because every lookup is required, a layout without one of these ids fails when the holder is
 * bound, not later.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class TechnologicalProcessAdapter$MyViewFiveHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewFiveHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewFiveHolder_ViewBinding(final TechnologicalProcessAdapter.MyViewFiveHolder target, View source) {
    this.target = target;
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContextOne = Utils.findRequiredViewAsType(source, R.id.tv_context_one, "field 'tvContextOne'", TextView.class);
    target.tvContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tvContextTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewFiveHolder target = this.target;
    // Throws if unbind runs a second time, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvContextOne = null;
    target.tvContextTwo = null;
  }
}
