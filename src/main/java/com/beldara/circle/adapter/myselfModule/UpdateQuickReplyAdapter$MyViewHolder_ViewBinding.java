/*
 * Binds the text, container and two icon views of a quick-reply row to the holder's fields, and
 * clears them again. The constructor resolves each view by id in the row. unbind nulls the
 * holder's fields so the holder no longer keeps the views, and it throws once the bindings are
 * already cleared.
 */
package com.beldara.circle.adapter.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class UpdateQuickReplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UpdateQuickReplyAdapter.MyViewHolder target;

  @UiThread
  public UpdateQuickReplyAdapter$MyViewHolder_ViewBinding(UpdateQuickReplyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the field named in the
    // message.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateQuickReplyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.layout = null;
    target.ivUpdate = null;
    target.ivDelete = null;
  }
}
