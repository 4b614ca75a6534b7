/*
 * Binds the six row views of AddTopicsAdapter.MyViewHolder by looking each one up by id in the
 * item view, casting it, and storing it on the holder. The constructor must run before the
 * holder's fields are read. unbind clears those fields again and may run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.beldara.circle.adapter;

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

public class AddTopicsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddTopicsAdapter.MyViewHolder target;

  @UiThread
  public AddTopicsAdapter$MyViewHolder_ViewBinding(AddTopicsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all six ids.
    target.boleAvatar = Utils.findRequiredViewAsType(source, R.id.boleAvatar, "field 'boleAvatar'", ImageView.class);
    target.boleName = Utils.findRequiredViewAsType(source, R.id.boleName, "field 'boleName'", TextView.class);
    target.recommendNumber = Utils.findRequiredViewAsType(source, R.id.recommendNumber, "field 'recommendNumber'", TextView.class);
    target.followNumber = Utils.findRequiredViewAsType(source, R.id.followNumber, "field 'followNumber'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicsAdapter.MyViewHolder target = this.target;
    // Reading the target into a local and then clearing it means a repeated unbind fails fast
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boleAvatar = null;
    target.boleName = null;
    target.recommendNumber = null;
    target.followNumber = null;
    target.look = null;
    target.layout = null;
  }
}
