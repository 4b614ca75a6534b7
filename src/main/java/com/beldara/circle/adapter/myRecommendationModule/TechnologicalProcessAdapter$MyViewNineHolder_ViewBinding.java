/*
 * Binds the holder for step type nine, the only step row here with an image as well as text. It
 * stores the month-day, time and two content texts, plus the flag image, each found by id and
 * checked against its type. Unbind sets all five fields to null. A missing view, or one of the
 * wrong type, fails when the binding is built.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class TechnologicalProcessAdapter$MyViewNineHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewNineHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewNineHolder_ViewBinding(final TechnologicalProcessAdapter.MyViewNineHolder target, View source) {
    this.target = target;
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContextOne = Utils.findRequiredViewAsType(source, R.id.tv_context_one, "field 'tvContextOne'", TextView.class);
    target.tvContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tvContextTwo'", TextView.class);
    // Typed as ImageView, so the layout must use an ImageView or a subclass for this id.
    target.ivFlagImg = Utils.findRequiredViewAsType(source, R.id.iv_flag_img, "field 'ivFlagImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewNineHolder target = this.target;
    // Repeating unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvContextOne = null;
    target.tvContextTwo = null;
    target.ivFlagImg = null;
  }
}
