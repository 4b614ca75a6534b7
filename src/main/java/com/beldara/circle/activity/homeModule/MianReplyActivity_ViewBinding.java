/*
 * Wires MianReplyActivity's layout views into its fields and sends clicks on three of them to its
 * onViewClicked method. The two-argument constructor looks up each id under a root view, casts it
 * to the field's type and stores it on the activity. Only the clickable views are also kept here,
 * so unbind can later remove their listeners. unbind clears the activity's view fields and the
 * listeners, and may run only once per binding.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.EditText;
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

public class MianReplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private MianReplyActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewIvBack;

  private View viewTvSend;

  private View viewLl;

  @UiThread
  public MianReplyActivity_ViewBinding(MianReplyActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianReplyActivity_ViewBinding(final MianReplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field and method in this
    // text if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on back or send calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share the one handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", TextView.class);
    target.etTextTwo = Utils.findRequiredViewAsType(source, R.id.et_text_two, "field 'etTextTwo'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    viewLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianReplyActivity target = this.target;
    // A second call fails fast here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to views of a layout that has
    // been torn down.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.etText = null;
    target.etTextTwo = null;
    target.recycler = null;
    target.ivOne = null;
    target.ll = null;
    target.image_list = null;

    // The listeners capture the activity, so removing them drops the views' references back to it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLl.setOnClickListener(null);
    viewLl = null;
  }
}
