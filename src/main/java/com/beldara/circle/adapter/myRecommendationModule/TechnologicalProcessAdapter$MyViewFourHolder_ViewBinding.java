/*
 * Binds the holder for step type four. Unlike most step rows it has no content texts, only
 * month-day, time and an interview-time field, all found by id as required TextViews. Unbind
 * clears all three fields so the holder releases the views.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class TechnologicalProcessAdapter$MyViewFourHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewFourHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewFourHolder_ViewBinding(final TechnologicalProcessAdapter.MyViewFourHolder target, View source) {
    this.target = target;
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewFourHolder target = this.target;
    // A repeated unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvInterviewTime = null;
  }
}
