/*
 * Binds the ranking screen's back icon, title, list and refresh layout to the activity's fields.
 * Back-icon clicks go through a debouncing listener to onViewClicked. The list and refresh layout
 * are bound without listeners here, since the activity attaches its own refresh and load-more
 * listeners in initViewAndData. unbind clears every field and the one listener, and throws if it
 * is called again.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views of RecommendedPositionRankingActivity to its fields and sends clicks to onViewClicked.
 */
public class RecommendedPositionRankingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it serves as the marker that the bindings were cleared.
   */
  private RecommendedPositionRankingActivity target;

  /**
   * Only the back icon gets a listener, so it is the only view kept for removal in unbind.
   */
  private View ivBackClickView;

  @UiThread
  public RecommendedPositionRankingActivity_ViewBinding(RecommendedPositionRankingActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedPositionRankingActivity_ViewBinding(final RecommendedPositionRankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both views must exist in the layout; a missing id makes binding fail with the quoted field
    // name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPositionRankingActivity target = this.target;
    // Nulling the target before clearing the fields means a second call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous class that captures the
    // target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
