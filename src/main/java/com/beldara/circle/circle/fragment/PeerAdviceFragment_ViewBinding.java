/*
 * Binds a PeerAdviceFragment's recycler view and swipe layout from a root view, then clears both
 * on the one allowed unbind.
 */
package com.beldara.circle.circle.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class PeerAdviceFragment_ViewBinding implements Unbinder {
  private PeerAdviceFragment target;

  @UiThread
  public PeerAdviceFragment_ViewBinding(final PeerAdviceFragment target, View source) {
    this.target = target;
    // The lookup fails with an exception if source has no view with this id or that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // frag_swipe_refreshs 只有一个刷新布局（包着列表），各 Fragment 的字段都绑到它
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerAdviceFragment target = this.target;
    // A second unbind throws, since the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
