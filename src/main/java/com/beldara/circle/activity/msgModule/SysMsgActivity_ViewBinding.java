/*
 * Binds SysMsgActivity's five layout views into its fields through ButterKnife. No click listeners
 * are set here, because the activity wires its back button itself. The one-argument constructor
 * looks views up under the window's decor view. unbind nulls the same five fields and can run only
 * once per binding, and a second call throws IllegalStateException.
 */
package com.beldara.circle.activity.msgModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SysMsgActivity_ViewBinding implements Unbinder {
  private SysMsgActivity target;

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sys_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'title'", TextView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call find null and fail.
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.title = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
  }
}
