/*
 * Connects SearchPositionFragment's annotated fields to views in its inflated layout and routes
 * clicks on the three header containers to onViewClicked. The constructor needs the layout already
 * inflated, since every lookup is required; unbind reverses all of it and may run only once.
 */
package com.beldara.circle.fragment.homeModule;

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

public class SearchPositionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SearchPositionFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewLinChoseAddress;

  private View viewLinChoseType;

  private View viewLinChose;

  @UiThread
  public SearchPositionFragment_ViewBinding(final SearchPositionFragment target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // Fetched once as a plain View so it can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lin_chose_address, "field 'linChoseAddress' and method 'onViewClicked'");
    target.linChoseAddress = Utils.castView(view, R.id.lin_chose_address, "field 'linChoseAddress'", LinearLayout.class);
    viewLinChoseAddress = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding, and onViewClicked then
    // applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_type, "field 'linChoseType' and method 'onViewClicked'");
    target.linChoseType = Utils.castView(view, R.id.lin_chose_type, "field 'linChoseType'", LinearLayout.class);
    viewLinChoseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tvAllJob, "field 'tvAllJob'", TextView.class);
    target.ivAllJob = Utils.findRequiredViewAsType(source, R.id.ivAllJob, "field 'ivAllJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose, "field 'linChose' and method 'onViewClicked'");
    target.linChose = Utils.castView(view, R.id.lin_chose, "field 'linChose'", LinearLayout.class);
    viewLinChose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // SmartRefreshLayout gets an explicit type argument; the result is still checked against the
    // class passed in.
    target.refreshLayout = Utils.<SmartRefreshLayout>findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pp_PageStatus, "field 'mPageStatus'", PageStatus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivAddress = null;
    target.linChoseAddress = null;
    target.tvType = null;
    target.ivType = null;
    target.linChoseType = null;
    target.tvAllJob = null;
    target.ivAllJob = null;
    target.linChose = null;
    target.listView = null;
    target.refreshLayout = null;
    target.mPageStatus = null;

    // Detaching the listeners stops released views from calling back into the fragment.
    viewLinChoseAddress.setOnClickListener(null);
    viewLinChoseAddress = null;
    viewLinChoseType.setOnClickListener(null);
    viewLinChoseType = null;
    viewLinChose.setOnClickListener(null);
    viewLinChose = null;
  }
}
