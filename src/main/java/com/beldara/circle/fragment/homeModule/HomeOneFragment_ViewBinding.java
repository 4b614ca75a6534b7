/*
 * Connects HomeOneFragment's two Butter Knife fields to views in the inflated layout and clears
 * them again. The constructor throws if either id is missing or has the wrong type, and names the
 * field in the message. unbind may run only once: a second call finds target null and throws.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeOneFragment_ViewBinding implements Unbinder {
  private HomeOneFragment target;

  @UiThread
  public HomeOneFragment_ViewBinding(HomeOneFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listViewRecomms, "field 'listViewRecomms'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listViewRecomms = null;
  }
}
