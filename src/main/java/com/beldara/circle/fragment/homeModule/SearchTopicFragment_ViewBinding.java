/*
 * Stores the refresh layout, a ListView and a PageStatus from the layout on SearchTopicFragment,
 * then nulls them in unbind(). The second call to unbind() throws instead of running again.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTopicFragment_ViewBinding implements Unbinder {
  private SearchTopicFragment target;

  @UiThread
  public SearchTopicFragment_ViewBinding(final SearchTopicFragment target, View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field is named mRecyclerView but is looked up as a ListView, so the layout must hold a
    // ListView at this id or binding throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above, together with this assignment, limits cleanup to a single run.
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.mPageStatus = null;
  }
}
