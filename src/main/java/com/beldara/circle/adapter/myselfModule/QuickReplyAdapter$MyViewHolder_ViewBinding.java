/*
 * Binds the row container and the text view of a QuickReplyAdapter.MyViewHolder by id, and nulls
 * both on unbind, which may run only once.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class QuickReplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuickReplyAdapter.MyViewHolder target;

  /**
   * Runs when the holder's constructor calls ButterKnife.bind(this, itemView). item_quick_reply
   * must supply ll_item as a LinearLayout and tv_text as a TextView, or this throws.
   */
  @UiThread
  public QuickReplyAdapter$MyViewHolder_ViewBinding(QuickReplyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvText = null;
  }
}
