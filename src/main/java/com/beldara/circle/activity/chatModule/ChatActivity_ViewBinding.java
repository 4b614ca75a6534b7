/*
 * Connects ChatActivity's declared view fields to views found under a root view and sends clicks
 * on four of those views to target.onViewClicked, which tells them apart by view id. The
 * constructor does all lookups and listener wiring in one pass, and unbind reverses it. unbind may
 * be called once per instance.
 */
package com.beldara.circle.activity.chatModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View clickMore;

  private View clickLlOtherHome;

  private View clickIvBack;

  private View clickLlHelpFind;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The window's decor view is used as the root, so every id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so that unbind can detach its listener; ll_other_home and more have
    // no field on the target, so these references are the only handle to them.
    clickIvBack = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvHelpFind = Utils.findRequiredViewAsType(source, R.id.tv_help_find, "field 'tvHelpFind'", TextView.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_help_find, "field 'llHelpFind' and method 'onViewClicked'");
    target.llHelpFind = Utils.castView(view, R.id.ll_help_find, "field 'llHelpFind'", LinearLayout.class);
    clickLlHelpFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_home, "method 'onViewClicked'");
    clickLlOtherHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    clickMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleOne = null;
    target.tvHelpFind = null;
    target.mChatLayout = null;
    target.llHelpFind = null;

    // Removing each listener stops the views from holding anonymous listeners that capture the
    // activity.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickLlHelpFind.setOnClickListener(null);
    clickLlHelpFind = null;
    clickLlOtherHome.setOnClickListener(null);
    clickLlOtherHome = null;
    clickMore.setOnClickListener(null);
    clickMore = null;
  }
}
