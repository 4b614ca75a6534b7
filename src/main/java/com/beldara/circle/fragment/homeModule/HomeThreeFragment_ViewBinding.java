/*
 * Connects HomeThreeFragment's four Butter Knife view fields to the inflated layout and routes
 * clicks on the lookMore and lookMoreT views to onViewClicked. The constructor throws if any id is
 * missing or, for the fields, has the wrong type. The two click views are kept in fields and used
 * only by unbind, which detaches their listeners.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.HorizontalListView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeThreeFragment_ViewBinding implements Unbinder {
  private HomeThreeFragment target;

  private View lookMoreView;

  private View lookMoreTView;

  @UiThread
  public HomeThreeFragment_ViewBinding(final HomeThreeFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listViewRecomms, "field 'listViewRecomms'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.lookMore, "method 'onViewClicked'");
    lookMoreView = view;
    // Butter Knife's debouncing listener drops a further click that arrives before its posted
    // reset runs on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookMoreT, "method 'onViewClicked'");
    lookMoreTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.horizontalListView = null;
    target.refreshLayout = null;
    target.listViewRecomms = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the click handler.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    lookMoreTView.setOnClickListener(null);
    lookMoreTView = null;
  }
}
