/*
 * Binds the four views of a school row to the holder's fields, and later clears them. The
 * constructor looks up each view by id in the row and stores it on the holder. unbind drops those
 * references once, and any later call throws.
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

public class SchoolAdapter$MyViewHolderSchool_ViewBinding implements Unbinder {
  private SchoolAdapter.MyViewHolderSchool target;

  @UiThread
  public SchoolAdapter$MyViewHolderSchool_ViewBinding(SchoolAdapter.MyViewHolderSchool target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolMajor = Utils.findRequiredViewAsType(source, R.id.tv_school_major, "field 'tvSchoolMajor'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind fails at the check.
    SchoolAdapter.MyViewHolderSchool target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvSchoolMajor = null;
    target.tvSchoolTime = null;
    target.llItem = null;
  }
}
