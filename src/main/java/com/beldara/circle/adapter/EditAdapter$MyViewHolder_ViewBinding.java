/*
 * Fills EditAdapter.MyViewHolder's row container and name text from the inflated row view, and
 * clears both fields on unbind; the holder reaches this through ButterKnife.bind in its
 * constructor.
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

public class EditAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EditAdapter.MyViewHolder target;

  @UiThread
  public EditAdapter$MyViewHolder_ViewBinding(EditAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id fails here with the quoted field name instead of leaving the field null.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
  }
}
