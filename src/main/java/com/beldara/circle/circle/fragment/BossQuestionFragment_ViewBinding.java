/*
 * Binds a BossQuestionFragment's recycler view and swipe layout from a root view and releases both
 * on unbind, which may be called once.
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

public class BossQuestionFragment_ViewBinding implements Unbinder {
  private BossQuestionFragment target;

  @UiThread
  public BossQuestionFragment_ViewBinding(final BossQuestionFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is named swipeLayout, but the view it takes has the id swipeRefreshLayout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the fields be cleared after the
    // binding is marked as spent.
    BossQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
