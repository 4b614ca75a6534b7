/*
 * Connects a HuatiOneFragment to the four views it needs from its inflated layout. The constructor
 * fills the fragment's fields, and unbind clears them again.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HuatiOneFragment_ViewBinding implements Unbinder {
  private HuatiOneFragment target;

  @UiThread
  public HuatiOneFragment_ViewBinding(HuatiOneFragment target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing from the layout or the view has a different
    // type. A bad layout is therefore caught at bind time, not at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuatiOneFragment target = this.target;
    // Clearing target first makes a second unbind call throw, not null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.top = null;
  }
}
