/*
 * Binds MessageActivity's view fields and its two click targets to views found under a root, and
 * undoes the binding in unbind. The constructor must run after the layout is set, since every
 * lookup is required and fails when its id is missing. unbind may run only once, because it throws
 * when the target is already cleared.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewRlLayout;
  private View viewBack;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'type'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'OnClick'");
    viewRlLayout = view;
    // Both click targets route to the same OnClick method, which switches on the view id; the
    // debouncing listener drops taps that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.title = null;
    target.type = null;

    viewRlLayout.setOnClickListener(null);
    viewRlLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
