/*
 * Connects the twelve views of one AnswerAdapter row holder to that holder's fields, and clears
 * them again later. The constructor finds each view by its id under the row's root view and stores
 * it in the matching holder field. unbind then sets every one of those fields to null and drops
 * the holder reference, so each binding object can be unbound only once.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

/**
 * Holds the link between one row holder and its views until unbind; the target field is null
 * exactly when the bindings are spent.
 */
public class AnswerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. Each lookup is required, so a layout that lacks one of these ids,
   * or has a view of another type there, throws here instead of leaving a null field behind.
   */
  @UiThread
  public AnswerAdapter$MyViewHolder_ViewBinding(AnswerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message when the lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHumanName = Utils.findRequiredViewAsType(source, R.id.tv_human_name, "field 'tvHumanName'", TextView.class);
    target.tvCreateTimeAndRecommendNumber = Utils.findRequiredViewAsType(source, R.id.tv_create_time_and_recommend_number, "field 'tvCreateTimeAndRecommendNumber'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tvContextTwo'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ivThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_thumbs_up_count, "field 'ivThumbsUpCount'", ImageView.class);
    target.tvThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.tv_thumbs_up_count, "field 'tvThumbsUpCount'", TextView.class);
    target.llThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.ll_thumbs_up_count, "field 'llThumbsUpCount'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Reads target into a local first so the fields can still be cleared after the instance field is
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a second call fail the check above instead of
    // clearing twice.
    this.target = null;

    target.ivHead = null;
    target.tvHumanName = null;
    target.tvCreateTimeAndRecommendNumber = null;
    target.tvContext = null;
    target.tvContextTwo = null;
    target.llShare = null;
    target.tvComment = null;
    target.llComment = null;
    target.ivThumbsUpCount = null;
    target.tvThumbsUpCount = null;
    target.llThumbsUpCount = null;
    target.llItem = null;
  }
}
