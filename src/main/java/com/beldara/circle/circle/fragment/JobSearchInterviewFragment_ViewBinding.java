/*
 * Looks up a JobSearchInterviewFragment's recycler view and swipe-refresh layout under a root
 * view, writes them into the fragment, and nulls them on one later unbind.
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

public class JobSearchInterviewFragment_ViewBinding implements Unbinder {
  private JobSearchInterviewFragment target;

  /**
   * If the second lookup throws, recyclerView has already been assigned, since the fields are set
   * one after the other.
   */
  @UiThread
  public JobSearchInterviewFragment_ViewBinding(final JobSearchInterviewFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchInterviewFragment target = this.target;
    // A repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
