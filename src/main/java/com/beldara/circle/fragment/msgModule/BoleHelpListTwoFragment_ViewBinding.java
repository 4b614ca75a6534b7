/*
 * Binds BoleHelpListTwoFragment's annotated fields to the views in its inflated layout and routes
 * clicks on the three filter buttons to its OnClick method. The constructor looks up each id in
 * source and fails if a view is missing or has the wrong type. unbind may run once: it clears the
 * fragment's fields, detaches the listeners set here, and throws on any later call.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoleHelpListTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is what makes a second unbind throw.
   */
  private BoleHelpListTwoFragment target;

  /**
   * The button views are kept so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View allButtonView;
  private View noButtonView;

  private View yesButtonView;

  @UiThread
  public BoleHelpListTwoFragment_ViewBinding(final BoleHelpListTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    View view;
    // Each button is looked up once, stored on the fragment and here, and given a
    // DebouncingOnClickListener. That listener drops rapid repeat clicks before forwarding the
    // view to OnClick, where the switch on its id picks the filter.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'mButtonAll' and method 'OnClick'");
    target.mButtonAll = Utils.castView(view, R.id.bt_all, "field 'mButtonAll'", Button.class);
    allButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'mButtonNo' and method 'OnClick'");
    target.mButtonNo = Utils.castView(view, R.id.bt_no, "field 'mButtonNo'", Button.class);
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'mButtonYes' and method 'OnClick'");
    target.mButtonYes = Utils.castView(view, R.id.bt_yes, "field 'mButtonYes'", Button.class);
    yesButtonView = view;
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
    BoleHelpListTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the null check above fail on any later
    // call.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.toFind = null;
    target.txt_msg = null;
    target.mButtonAll = null;
    target.mButtonNo = null;
    target.mButtonYes = null;

    // Removing the listeners drops the references from the button views back to the fragment.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
  }
}
