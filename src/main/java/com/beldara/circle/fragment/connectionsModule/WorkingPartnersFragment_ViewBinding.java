/*
 * Connects WorkingPartnersFragment's annotated fields to views in its inflated layout, and clears
 * them again. The constructor looks up each view by id and expected type, failing if one is
 * missing. unbind drops the fragment reference and sets every bound field to null. A second unbind
 * throws IllegalStateException. The fragment's network callbacks test refreshLayout for null,
 * which is the state unbind leaves behind.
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

public class WorkingPartnersFragment_ViewBinding implements Unbinder {
  private WorkingPartnersFragment target;

  @UiThread
  public WorkingPartnersFragment_ViewBinding(WorkingPartnersFragment target, View source) {
    this.target = target;

    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.no_none_view = Utils.findRequiredViewAsType(source, R.id.no_none_view, "field 'no_none_view'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingPartnersFragment target = this.target;
    // The target is cleared below, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.mRecyclerView = null;
    target.no_none_view = null;
    target.refreshLayout = null;
  }
}
