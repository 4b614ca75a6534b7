/*
 * Binds only the recycler view of a HotTopicFragment from a root view, and nulls that one field
 * again on unbind.
 */
package com.beldara.circle.circle.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldara.circle.R;

public class HotTopicFragment_ViewBinding implements Unbinder {
  private HotTopicFragment target;

  /**
   * Throws if source has no recyclerView id or if that view is not a RecyclerView.
   */
  @UiThread
  public HotTopicFragment_ViewBinding(final HotTopicFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
