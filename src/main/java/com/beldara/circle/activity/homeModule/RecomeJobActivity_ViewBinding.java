/*
 * Binds RecomeJobActivity's views to its fields and sends clicks on the back icon to
 * onViewClicked. Each view is looked up as a required view of the expected type under the source
 * root, so a missing or wrongly typed view fails at bind time. Only the back icon gets a listener,
 * so it is the only view kept for unbind. unbind nulls the six fields, detaches that listener and
 * may run only once.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecomeJobActivity_ViewBinding implements Unbinder {
  private RecomeJobActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view2131297144;

  @UiThread
  public RecomeJobActivity_ViewBinding(RecomeJobActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecomeJobActivity_ViewBinding(final RecomeJobActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listViewRecomms, "field 'listViewRecomms'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomeJobActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_save = null;
    target.listViewRecomms = null;
    target.refreshLayout = null;
    target.mPageStatus = null;

    // Removing the listener drops its captured reference to the activity.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
