/*
 * Binds the seven view fields of a FansAdapter row holder to views found by id in the row layout,
 * and sets them back to null on unbind. The constructor must run before unbind, and unbind works
 * only once for each binding.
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

public class FansAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.MyViewHolder target;

  @UiThread
  public FansAdapter$MyViewHolder_ViewBinding(FansAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing or the
    // view has another type. So item_three_vertical must hold all seven ids with these view
    // classes.
    target.boleAvatar = Utils.findRequiredViewAsType(source, R.id.boleAvatar, "field 'boleAvatar'", ImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.recommendNumber = Utils.findRequiredViewAsType(source, R.id.recommendNumber, "field 'recommendNumber'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of running again.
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
