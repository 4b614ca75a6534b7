/*
 * Looks up the text view and check-icon view of AllJobAdapter.MyViewHolder by id and assigns them
 * to the holder; unbind nulls them again. A missing id or a wrong view type throws during
 * construction, and a second unbind throws because the target is already cleared.
 */
package com.beldara.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class AllJobAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllJobAdapter.MyViewHolder target;

  @UiThread
  public AllJobAdapter$MyViewHolder_ViewBinding(AllJobAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvItemText = Utils.findRequiredViewAsType(source, R.id.tv_item_text, "field 'tvItemText'", TextView.class);
    target.ivIconOk = Utils.findRequiredViewAsType(source, R.id.iv_icon_ok, "field 'ivIconOk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJobAdapter.MyViewHolder target = this.target;
    // Clearing the target before the fields makes the holder drop its view references and makes
    // any repeated unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemText = null;
    target.ivIconOk = null;
  }
}
