/*
 * Binds the seven view fields of a PutQuestionsToAdapter row holder to views found by id in the
 * row layout, and nulls them on unbind. The constructor fills the holder's fields. Unbind drops
 * the stored target first and then clears each field, so it can succeed only once.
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

public class PutQuestionsToAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PutQuestionsToAdapter.MyViewHolder target;

  @UiThread
  public PutQuestionsToAdapter$MyViewHolder_ViewBinding(PutQuestionsToAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from item_put_questions_to or the
    // view is not of the requested class. So the layout must contain all seven ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHumanName = Utils.findRequiredViewAsType(source, R.id.tv_human_name, "field 'tvHumanName'", TextView.class);
    target.tvCreateTimeAndRecommendNumber = Utils.findRequiredViewAsType(source, R.id.tv_create_time_and_recommend_number, "field 'tvCreateTimeAndRecommendNumber'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutQuestionsToAdapter.MyViewHolder target = this.target;
    // The target was nulled by an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHumanName = null;
    target.tvCreateTimeAndRecommendNumber = null;
    target.tvContext = null;
    target.tvAnswerCount = null;
    target.tvReadCount = null;
    target.llItem = null;
  }
}
