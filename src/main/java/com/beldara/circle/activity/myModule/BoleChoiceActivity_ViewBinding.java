/*
 * Wires BoleChoiceActivity to its layout. Two text fields, a text button and two RecyclerViews are
 * looked up from the source view and stored in the activity, and the save button and the back
 * arrow both forward their clicks to the activity's onViewClicked. unbind reverses this by
 * clearing the activity's view fields and the two click listeners, and it may run only once per
 * binding.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class BoleChoiceActivity_ViewBinding implements Unbinder {
  private BoleChoiceActivity target;

  /**
   * Kept only so unbind can remove the listener from the save view, which the activity also holds
   * as tvNext.
   */
  private View view7f090902;

  private View view7f090378;

  @UiThread
  public BoleChoiceActivity_ViewBinding(BoleChoiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleChoiceActivity_ViewBinding(final BoleChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_save, "field 'tvNext'", TextView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewTwo, "field 'mRecyclerViewTwo'", RecyclerView.class);
    // The back arrow is needed only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BoleChoiceActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvIntroduce = null;
    target.tvNext = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTwo = null;

    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
