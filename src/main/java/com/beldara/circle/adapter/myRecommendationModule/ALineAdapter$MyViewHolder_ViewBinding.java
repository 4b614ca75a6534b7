/*
 * Connects a tab-bar holder to its three views: the row container, the label text and the
 * underline view. The underline is looked up as a plain View, because only its visibility is used.
 * Unbind sets all three fields to null.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ALineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ALineAdapter.MyViewHolder target;

  @UiThread
  public ALineAdapter$MyViewHolder_ViewBinding(ALineAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Looked up as a plain View with no type check, since the adapter only toggles its visibility.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ALineAdapter.MyViewHolder target = this.target;
    // This blocks a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvText = null;
    target.vLine = null;
  }
}
