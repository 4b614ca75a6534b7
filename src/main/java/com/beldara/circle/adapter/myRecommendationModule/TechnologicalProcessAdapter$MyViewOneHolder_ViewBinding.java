/*
 * Binds the simplest step row, type one, which has only a month-day text and a time text. Both are
 * looked up by id and stored in the holder. Unbind clears the two fields.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class TechnologicalProcessAdapter$MyViewOneHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewOneHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewOneHolder_ViewBinding(final TechnologicalProcessAdapter.MyViewOneHolder target, View source) {
    this.target = target;
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewOneHolder target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
  }
}
