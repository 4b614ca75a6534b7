/*
 * Connects the seven view fields of MianshiListThreeFragment to views in the inflated layout by
 * id, and sets them back to null on unbind. This includes the hint title, which the interview
 * binding does not have.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MianshiListThreeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the marker that the bindings are gone.
   */
  private MianshiListThreeFragment target;

  @UiThread
  public MianshiListThreeFragment_ViewBinding(MianshiListThreeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a
    // missing view fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.pagestatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    target.mianshijilu_title = Utils.findRequiredViewAsType(source, R.id.tv_mianshijilu, "field 'mianshijilu_title'", TextView.class);
    target.mRecyclerViewALine = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_a_line, "field 'mRecyclerViewALine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianshiListThreeFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws rather than repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here; adding a bound view needs a matching
    // line in both places.
    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.top = null;
    target.top_text = null;
    target.mianshijilu_title = null;
    target.mRecyclerViewALine = null;
  }
}
