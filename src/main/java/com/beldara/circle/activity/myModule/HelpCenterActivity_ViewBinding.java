/*
 * Connects `HelpCenterActivity`'s `feedback` and `back` views to its `onViewClicked` handler and
 * later disconnects them. The constructor looks up both views under a root and attaches debounced
 * click listeners. `unbind` detaches those listeners and drops all references, and it may be
 * called only once.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View feedbackView;
  private View backView;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is absent from `source`, instead of leaving a null
    // view.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives in quick succession, so
    // a double tap cannot open the feedback screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null `target` marks bindings that were already cleared, so a second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into the released activity.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
