/*
 * Connects the six view fields of MianshiListOneFragment to views in the inflated layout by id,
 * and sets them back to null on unbind. The fragment holds no view references after unbinding.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MianshiListOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and also serves as the marker that bindings were cleared.
   */
  private MianshiListOneFragment target;

  @UiThread
  public MianshiListOneFragment_ViewBinding(MianshiListOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change fails here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pagestatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    target.mRecyclerViewALine = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_a_line, "field 'mRecyclerViewALine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianshiListOneFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a newly bound view needs a matching
    // line in both places.
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.top = null;
    target.top_text = null;
    target.mRecyclerViewALine = null;
  }
}
