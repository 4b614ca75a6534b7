/*
 * Binds a PageStatus, a SmartRefreshLayout and a ListView of SearchQAFragment from its layout, and
 * clears all three in unbind(), which throws if called a second time.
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

public class SearchQAFragment_ViewBinding implements Unbinder {
  private SearchQAFragment target;

  @UiThread
  public SearchQAFragment_ViewBinding(final SearchQAFragment target, View source) {
    this.target = target;
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Despite the field name, the view at this id must be a ListView or a subclass of it; any
    // other type throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQAFragment target = this.target;
    // Once target is null, a repeat unbind() stops here and leaves the fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageStatus = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
