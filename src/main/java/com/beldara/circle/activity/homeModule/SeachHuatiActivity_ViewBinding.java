/*
 * Connects SeachHuatiActivity's view fields and back-button click handler to a view tree, and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each view by id through Butter Knife's Utils, which
 * report the named field when a view is missing or has the wrong type. unbind nulls the fields and
 * removes the listener, and it can run only once per binding.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeachHuatiActivity_ViewBinding implements Unbinder {
  private SeachHuatiActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View backClickView;

  @UiThread
  public SeachHuatiActivity_ViewBinding(SeachHuatiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachHuatiActivity_ViewBinding(final SeachHuatiActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachHuatiActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.editName = null;
    target.back = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
