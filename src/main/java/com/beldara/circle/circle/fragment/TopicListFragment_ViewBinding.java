/*
 * Binds the single recycler view of a TopicListFragment from a root view and nulls it again on
 * unbind.
 */
package com.beldara.circle.circle.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  /**
   * Throws if source has no view with this id or that view is not a RecyclerView.
   */
  @UiThread
  public TopicListFragment_ViewBinding(final TopicListFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
