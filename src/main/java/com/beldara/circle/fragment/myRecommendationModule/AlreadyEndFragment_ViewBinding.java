/*
 * Assigns AlreadyEndFragment's four view fields from the given root view by id, and
 * findRequiredViewAsType throws if a view is missing or has another type. unbind reverses this by
 * setting the fields to null, and it can succeed only once per binding.
 */
package com.beldara.circle.fragment.myRecommendationModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlreadyEndFragment_ViewBinding implements Unbinder {
  private AlreadyEndFragment target;

  @UiThread
  public AlreadyEndFragment_ViewBinding(AlreadyEndFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.mRecyclerViewALine = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_a_line, "field 'mRecyclerViewALine'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyEndFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are what the fragment's callbacks test to notice that the view is gone.
    target.mRecyclerViewALine = null;
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
  }
}
