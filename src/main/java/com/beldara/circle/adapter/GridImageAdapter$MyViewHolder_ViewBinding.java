/*
 * Attaches GridImageAdapter.MyViewHolder's image, add label and delete label to the row view
 * created by the adapter, and nulls them in unbind. All three must be in the row layout because
 * the adapter toggles each one per cell.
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

public class GridImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.MyViewHolder target;

  @UiThread
  public GridImageAdapter$MyViewHolder_ViewBinding(GridImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if any of the three ids is missing.
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridImageAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiv = null;
    target.tvAdd = null;
    target.tvDel = null;
  }
}
