/*
 * Connects the annotated fields and the onViewClicked handler of EditPersonalActivity to views
 * under a given root. The one-argument constructor uses the window's decor view as that root. The
 * other one looks up each id, casts it to the type of its field, and wires iv_back, id_save and
 * iv_close to onViewClicked. unbind undoes this exactly once.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.ContainsEmojiEditText;

public class EditPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings have already been released.
   */
  private EditPersonalActivity target;

  private View view7f090378;

  private View view7f090336;

  /**
   * Holds iv_close, which has no field in the activity, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View view7f090381;

  @UiThread
  public EditPersonalActivity_ViewBinding(EditPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalActivity_ViewBinding(final EditPersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, so every bound id must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_save, "field 'idSave' and method 'onViewClicked'");
    target.idSave = Utils.castView(view, R.id.id_save, "field 'idSave'", ImageView.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", ContainsEmojiEditText.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'startText'", TextView.class);
    target.endText = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'endText'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", LinearLayout.class);
    target.relativeLayoutName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'relativeLayoutName'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.idSave = null;
    target.editContent = null;
    target.startText = null;
    target.endText = null;
    target.length = null;
    target.relativeLayoutName = null;
    target.mRecyclerView = null;

    // Clearing the listeners stops the views from holding the activity through their click
    // callbacks.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
