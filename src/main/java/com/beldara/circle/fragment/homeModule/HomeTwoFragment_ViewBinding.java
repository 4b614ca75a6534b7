/*
 * Binds a HomeTwoFragment to its inflated layout. The constructor stores the refresh layout and
 * the recommendation ListView on the fragment. It also gives five tappable rows a debounced click
 * listener, and every one of them forwards to the fragment's single OnClick(View). The binding
 * keeps its own reference to each row so unbind() can remove those listeners later. Construct it
 * on the UI thread once the layout exists, and call unbind() only once, because a second call
 * throws.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null value means the binding has already been cleared.
   */
  private HomeTwoFragment target;

  /**
   * The fragment has no field for this row; the reference exists only so unbind() can detach its
   * listener.
   */
  private View viewLlJobSearchStrategy;

  private View viewLlComprehensiveHotspot;

  private View viewLlPointsCheckIn;

  private View viewLlCirclePeople;

  private View viewLlPopularVideos;

  @UiThread
  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;
    View view;
    // Throws if the id is missing from source or holds another view type; the quoted text names
    // the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listViewRecomm = Utils.findRequiredViewAsType(source, R.id.listViewRecomm, "field 'listViewRecomm'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_JobSearchStrategy, "method 'OnClick'");
    viewLlJobSearchStrategy = view;
    // All five listeners pass the clicked view through unchanged, so OnClick has to tell the rows
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ComprehensiveHotspot, "method 'OnClick'");
    viewLlComprehensiveHotspot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PointsCheckIn, "method 'OnClick'");
    viewLlPointsCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CirclePeople, "method 'OnClick'");
    viewLlCirclePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PopularVideos, "method 'OnClick'");
    viewLlPopularVideos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoFragment target = this.target;
    // A repeated unbind() fails fast here instead of hitting null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listViewRecomm = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    viewLlJobSearchStrategy.setOnClickListener(null);
    viewLlJobSearchStrategy = null;

    viewLlComprehensiveHotspot.setOnClickListener(null);
    viewLlComprehensiveHotspot = null;

    viewLlPointsCheckIn.setOnClickListener(null);
    viewLlPointsCheckIn = null;

    viewLlCirclePeople.setOnClickListener(null);
    viewLlCirclePeople = null;

    viewLlPopularVideos.setOnClickListener(null);
    viewLlPopularVideos = null;
  }
}
