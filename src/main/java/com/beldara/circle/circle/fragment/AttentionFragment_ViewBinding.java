/*
 * Fills an AttentionFragment's swipeRefreshLayout and recyclerView fields from views under the
 * given root, then nulls them again in unbind so the fragment stops holding those views.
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

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  /**
   * Meant for the main thread; a missing or wrongly typed view makes the required-view lookup
   * throw instead of leaving a field null.
   */
  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
