/*
 * Binds SchoolAdapter.MyViewHolder's row container and school-name text from the inflated row,
 * through ButterKnife.bind in the holder constructor, and unbind clears both fields.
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

public class SchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.MyViewHolder target;

  @UiThread
  public SchoolAdapter$MyViewHolder_ViewBinding(SchoolAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id fails here with the quoted field name, so a layout mismatch shows up when the
    // first row is created.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvSchoolName = null;
  }
}
