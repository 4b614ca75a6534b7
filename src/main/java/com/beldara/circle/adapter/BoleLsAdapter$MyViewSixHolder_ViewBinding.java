/*
 * Fills the seven view fields of BoleLsAdapter.MyViewSixHolder from a row view by id and nulls
 * them again on unbind.
 */
package com.beldara.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class BoleLsAdapter$MyViewSixHolder_ViewBinding implements Unbinder {
  private BoleLsAdapter.MyViewSixHolder target;

  @UiThread
  public BoleLsAdapter$MyViewSixHolder_ViewBinding(BoleLsAdapter.MyViewSixHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, and names the
    // quoted field in the error message.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStates = Utils.findRequiredViewAsType(source, R.id.iv_states, "field 'ivStates'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // mLine is fetched as a plain View with no cast, since the holder only toggles its visibility.
    target.mLine = Utils.findRequiredView(source, R.id.mLine, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoleLsAdapter.MyViewSixHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.ivStates = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.mLine = null;
  }
}
