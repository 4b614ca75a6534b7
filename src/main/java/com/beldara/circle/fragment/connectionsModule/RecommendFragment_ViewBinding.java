/*
 * Binds RecommendFragment's five view fields from the inflated view and clears them on unbind.
 * Each id goes through ButterKnife's findRequiredViewAsType, which throws naming the field when
 * the view is missing or of another type. unbind nulls every field, and a second call throws
 * instead of doing nothing.
 */
package com.beldara.circle.fragment.connectionsModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_none_view = Utils.findRequiredViewAsType(source, R.id.no_none_view, "field 'no_none_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Calling unbind twice is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.t1 = null;
    target.t2 = null;
    // The fragment's reply handlers check refreshLayout for null, so clearing it here keeps late
    // network replies away from the views.
    target.refreshLayout = null;
    target.no_none_view = null;
  }
}
