/*
 * Resolves the label text and its container for AskingQuestionsAdapter.MyViewHolderDel from the
 * row view and stores them on the holder; unbind drops both references. These are the same ids the
 * plain MyViewHolder binding looks up, so both row layouts must define them or construction
 * throws.
 */
package com.beldara.circle.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class AskingQuestionsAdapter$MyViewHolderDel_ViewBinding implements Unbinder {
  private AskingQuestionsAdapter.MyViewHolderDel target;

  @UiThread
  public AskingQuestionsAdapter$MyViewHolderDel_ViewBinding(
      AskingQuestionsAdapter.MyViewHolderDel target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskingQuestionsAdapter.MyViewHolderDel target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.llLabel = null;
  }
}
