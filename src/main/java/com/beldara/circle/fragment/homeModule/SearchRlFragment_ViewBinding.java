/*
 * Binds SearchRlFragment's views from its layout. The constructor looks up the list, the
 * empty-result panel and the refresh layout by id and assigns them to the fragment's fields. It
 * also routes clicks on both buttons to onViewClicked through DebouncingOnClickListener. unbind
 * clears those fields and listeners.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchRlFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SearchRlFragment target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View btnView;
  private View btnUpView;

  @UiThread
  public SearchRlFragment_ViewBinding(final SearchRlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in its message.
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", ListView.class);
    target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks that arrive
    // before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'onViewClicked'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRlFragment target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankListview = null;
    target.toFind = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the fragment before the button views are
    // released.
    btnView.setOnClickListener(null);
    btnView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
