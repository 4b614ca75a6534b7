/*
 * Connects MianshiListZFragment's view fields to the views with matching ids in its inflated
 * layout, and clears them again when unbind is called.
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

public class MianshiListZFragment_ViewBinding implements Unbinder {
  private MianshiListZFragment target;

  @UiThread
  public MianshiListZFragment_ViewBinding(MianshiListZFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    target.mRecyclerViewALine = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_a_line, "field 'mRecyclerViewALine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianshiListZFragment target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views.
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.top = null;
    target.top_text = null;
    target.mRecyclerViewALine = null;
  }
}
