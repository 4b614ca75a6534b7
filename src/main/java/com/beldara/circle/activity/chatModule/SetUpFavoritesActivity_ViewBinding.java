/*
 * Connects SetUpFavoritesActivity to its layout through ButterKnife. The constructor looks up four
 * required views into the activity's fields and sends clicks on the add button, the back icon and
 * the save text to onViewClicked. It keeps the three clicked views so that unbind can detach their
 * listeners and then clear every reference. After that the binding cannot be used again.
 */
package com.beldara.circle.activity.chatModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.custom.pagestatus.PageStatus;

public class SetUpFavoritesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private SetUpFavoritesActivity target;

  /**
   * These three fields hold the tv_message_count, iv_back and tv_save views, in that order, so
   * unbind can remove their click listeners.
   */
  private View view7f0908ab;

  private View view7f090378;

  private View view7f090902;

  @UiThread
  public SetUpFavoritesActivity_ViewBinding(SetUpFavoritesActivity target) {
    // Views are looked up from the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpFavoritesActivity_ViewBinding(final SetUpFavoritesActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has the wrong type, and the
    // error names the field or method given in its description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvMessageCount field and its click handler, so the same view is
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_message_count, "field 'tvMessageCount' and method 'onViewClicked'");
    target.tvMessageCount = Utils.castView(view, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view7f0908ab = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession and passes on only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090902 = view;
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
    SetUpFavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessageCount = null;
    target.mPageStatus = null;
    target.mRecyclerView = null;

    view7f0908ab.setOnClickListener(null);
    view7f0908ab = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
  }
}
