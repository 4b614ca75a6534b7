/*
 * Binds the four view fields of a RecommendedPositionRankingAdapter row holder by id and nulls
 * them on unbind. The constructor fills the fields, and unbind clears target first so a second
 * call is rejected.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendedPositionRankingAdapter.MyViewHolder target;

  @UiThread
  public RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding(
      RecommendedPositionRankingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the field name, so
    // item_position_ranking must contain all four views.
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    target.ivSortImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_img, "field 'ivSortImg'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobTopCount = Utils.findRequiredViewAsType(source, R.id.tv_job_top_count, "field 'tvJobTopCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPositionRankingAdapter.MyViewHolder target = this.target;
    // Reached when unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortCount = null;
    target.ivSortImg = null;
    target.tvJobName = null;
    target.tvJobTopCount = null;
  }
}
