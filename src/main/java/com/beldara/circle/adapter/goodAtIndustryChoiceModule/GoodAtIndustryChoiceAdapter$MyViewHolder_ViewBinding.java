/*
 * Binds the five views of a GoodAtIndustryChoiceAdapter.MyViewHolder in the ButterKnife way. The
 * constructor looks up each required view by id in source and assigns it to the holder's field.
 * unbind sets those fields and the stored target to null, so a second call throws
 * IllegalStateException.
 */
package com.beldara.circle.adapter.goodAtIndustryChoiceModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.FlowLayout;

public class GoodAtIndustryChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodAtIndustryChoiceAdapter.MyViewHolder target;

  @UiThread
  public GoodAtIndustryChoiceAdapter$MyViewHolder_ViewBinding(GoodAtIndustryChoiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and it names the field in the message.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAtIndustryChoiceAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvCount = null;
    target.ivIcon = null;
    target.mFlowLayout = null;
    target.llItem = null;
  }
}
