/*
 * Binds ManHelpListTwoFragment's views by id into its fields and sends clicks on the All, No and
 * Yes buttons to its OnClick method, which is where the filter changes and reloads happen. The
 * constructor runs against the inflated view; unbind clears each field it set and removes the
 * three click listeners, and a second unbind throws.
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

public class ManHelpListTwoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeated unbind is detected.
   */
  private ManHelpListTwoFragment target;

  /**
   * Kept so the click listeners can be removed in unbind after the fragment's button fields are
   * already null.
   */
  private View allButtonView;
  private View noButtonView;
  private View yesButtonView;

  @UiThread
  public ManHelpListTwoFragment_ViewBinding(final ManHelpListTwoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a different view type there, so a
    // mismatch fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.toFind = Utils.findRequiredViewAsType(source, R.id.toFind, "field 'toFind'", LinearLayout.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // The same view object fills mButtonAll and receives the listener, so it is found untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'mButtonAll' and method 'OnClick'");
    target.mButtonAll = Utils.castView(view, R.id.bt_all, "field 'mButtonAll'", Button.class);
    allButtonView = view;
    // The debouncing listener ignores clicks that come before its posted reset, so rapid taps
    // trigger a single reload.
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
    ManHelpListTwoFragment target = this.target;
    // Throws on a repeated call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toFind = null;
    target.topText = null;
    target.txtMsg = null;
    target.txt = null;
    target.refreshLayout = null;
    target.top = null;
    target.ll_layout = null;
    target.mButtonAll = null;
    target.mButtonNo = null;
    target.mButtonYes = null;

    // Detaching the listeners releases their captured reference to the fragment.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
  }
}
