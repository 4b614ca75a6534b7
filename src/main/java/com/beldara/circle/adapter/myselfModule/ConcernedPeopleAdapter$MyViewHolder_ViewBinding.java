/*
 * Connects the seven views of one ConcernedPeopleAdapter row holder to that holder's fields, and
 * clears them again. The constructor finds each view by its id under the row's root and assigns
 * it. unbind nulls those fields and the holder reference, so it works only once per binding
 * object.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class ConcernedPeopleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConcernedPeopleAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. A missing id, or a view of another type at one of these ids, throws
   * at this point instead of leaving a field null.
   */
  @UiThread
  public ConcernedPeopleAdapter$MyViewHolder_ViewBinding(ConcernedPeopleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the failure message.
    target.boleAvatar = Utils.findRequiredViewAsType(source, R.id.boleAvatar, "field 'boleAvatar'", ImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.recommendNumber = Utils.findRequiredViewAsType(source, R.id.recommendNumber, "field 'recommendNumber'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  /**
   * Keeps a local copy of target so its fields can be cleared after the instance reference is
   * dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConcernedPeopleAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boleAvatar = null;
    target.boleName = null;
    target.recommendNumber = null;
    target.followNumber = null;
    target.look = null;
    target.ivLine = null;
    target.layout = null;
  }
}
