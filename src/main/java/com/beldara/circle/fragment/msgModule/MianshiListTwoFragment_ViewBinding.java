/*
 * Connects MianshiListTwoFragment to its inflated layout. The constructor looks up each required
 * view by id in source, casts it and stores it in the fragment's field, and gives the ll_all_job
 * and ll_all_state views a DebouncingOnClickListener that forwards to Onclick. unbind reverses
 * this by nulling those fields and removing both click listeners; it may run once only, since a
 * second call finds target already null and throws.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MianshiListTwoFragment_ViewBinding implements Unbinder {
  private MianshiListTwoFragment target;

  /**
   * Kept so unbind can remove the listener from the ll_all_job view.
   */
  private View view7f090460;

  /**
   * Kept so unbind can remove the listener from the ll_all_state view.
   */
  private View view7f090462;

  @UiThread
  public MianshiListTwoFragment_ViewBinding(MianshiListTwoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field description if the id is absent or the view has
    // another type, so the layout must contain every one of these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.mPageStatus, "field 'mPageStatus'");
    target.mPageStatus = Utils.castView(view, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tv_all_job, "field 'tvAllJob'", TextView.class);
    target.tvAllState = Utils.findRequiredViewAsType(source, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
    target.iv_all_job = Utils.findRequiredViewAsType(source, R.id.iv_all_job, "field 'iv_all_job'", ImageView.class);
    target.iv_all_state = Utils.findRequiredViewAsType(source, R.id.iv_all_state, "field 'iv_all_state'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'linearLayout'", LinearLayout.class);
    target.mianshijilu_title = Utils.findRequiredViewAsType(source, R.id.tv_mianshijilu, "field 'mianshijilu_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_job, "method 'Onclick'");
    view7f090460 = view;
    // The debouncing listener ignores clicks arriving too close together, so a quick double tap
    // calls Onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_state, "method 'Onclick'");
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MianshiListTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.top = null;
    target.top_text = null;
    target.tvAllJob = null;
    target.tvAllState = null;
    target.iv_all_job = null;
    target.iv_all_state = null;
    target.linearLayout = null;
    target.mianshijilu_title = null;

    // The click views are not fragment fields, so their listeners are removed through the
    // references kept in the constructor.
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
  }
}
