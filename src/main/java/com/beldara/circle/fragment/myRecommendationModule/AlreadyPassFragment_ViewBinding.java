/*
 * Fills AlreadyPassFragment's four view fields from the given root view by id, and
 * findRequiredViewAsType throws when a view is absent or has another type. unbind sets those
 * fields to null again and can succeed only once per binding.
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

public class AlreadyPassFragment_ViewBinding implements Unbinder {
  private AlreadyPassFragment target;

  @UiThread
  public AlreadyPassFragment_ViewBinding(AlreadyPassFragment target, View source) {
    this.target = target;

    // The quoted field name only serves the error message when a lookup fails.
    target.mRecyclerViewALine = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_a_line, "field 'mRecyclerViewALine'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPassFragment target = this.target;
    // target is cleared by the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's request callbacks see a null mPageStatus and drop late
    // replies.
    target.mRecyclerViewALine = null;
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
  }
}
