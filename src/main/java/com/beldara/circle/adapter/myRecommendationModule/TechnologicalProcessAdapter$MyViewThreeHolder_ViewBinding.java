/*
 * Binds the twelve child views of one TechnologicalProcessAdapter.MyViewThreeHolder row by
 * resource id, and clears them again on unbind. The constructor looks up each view under source
 * and writes it straight into the holder's fields, so those fields must be non-private and
 * declared with the matching widget types. unbind() may run only once per binding. After it, the
 * holder's fields are null and any later use of them fails.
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

public class TechnologicalProcessAdapter$MyViewThreeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this to detect
   * a second call.
   */
  private TechnologicalProcessAdapter.MyViewThreeHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not the requested class, so
   * the item layout must contain all twelve ids. The quoted field name only feeds that error
   * message.
   */
  @UiThread
  public TechnologicalProcessAdapter$MyViewThreeHolder_ViewBinding(final TechnologicalProcessAdapter.MyViewThreeHolder target, View source) {
    this.target = target;
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContextOne = Utils.findRequiredViewAsType(source, R.id.tv_context_one, "field 'tvContextOne'", TextView.class);
    target.tvContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tvContextTwo'", TextView.class);
    target.tvContextThree = Utils.findRequiredViewAsType(source, R.id.tv_context_three, "field 'tvContextThree'", TextView.class);
    target.tvContextFour = Utils.findRequiredViewAsType(source, R.id.tv_context_four, "field 'tvContextFour'", TextView.class);
    target.tvContextFive = Utils.findRequiredViewAsType(source, R.id.tv_context_five, "field 'tvContextFive'", TextView.class);
    target.tvContextSix = Utils.findRequiredViewAsType(source, R.id.tv_context_six, "field 'tvContextSix'", TextView.class);
    target.tvContextSeven = Utils.findRequiredViewAsType(source, R.id.tv_context_seven, "field 'tvContextSeven'", TextView.class);
    target.llContextTwo = Utils.findRequiredViewAsType(source, R.id.ll_context_two, "field 'llContextTwo'", LinearLayout.class);
    target.llThreeBtn = Utils.findRequiredViewAsType(source, R.id.ll_three_btn, "field 'llThreeBtn'", LinearLayout.class);
    target.ivFlagImg = Utils.findRequiredViewAsType(source, R.id.iv_flag_img, "field 'ivFlagImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the holder's fields can still be cleared after this.target is
    // set to null.
    TechnologicalProcessAdapter.MyViewThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvContextOne = null;
    target.tvContextTwo = null;
    target.tvContextThree = null;
    target.tvContextFour = null;
    target.tvContextFive = null;
    target.tvContextSix = null;
    target.tvContextSeven = null;
    target.llContextTwo = null;
    target.llThreeBtn = null;
    target.ivFlagImg = null;
  }
}
