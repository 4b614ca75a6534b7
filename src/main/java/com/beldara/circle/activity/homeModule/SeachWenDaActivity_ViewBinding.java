/*
 * Binds the search activity's views to its fields and wires the back view's click, then undoes
 * both on unbind. The one-argument constructor uses the window's decor view as the lookup root.
 * The two-argument constructor looks up each view by id and fails if one is missing or of the
 * wrong type. It also keeps the back view so that unbind can detach that view's listener.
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

public class SeachWenDaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private SeachWenDaActivity target;

  private View view7f0900c7;

  @UiThread
  public SeachWenDaActivity_ViewBinding(SeachWenDaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachWenDaActivity_ViewBinding(final SeachWenDaActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ListView.class);
    target.mPageStatus = Utils.findRequiredViewAsType(source, R.id.mPageStatus, "field 'mPageStatus'", PageStatus.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    view7f0900c7 = view;
    // The debouncing listener lets a quick burst of taps on back reach onViewClicked once.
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
    SeachWenDaActivity target = this.target;
    // Calling unbind twice throws, since the target reference is the only record of a live
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPageStatus = null;
    target.refreshLayout = null;
    target.editName = null;
    target.back = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
