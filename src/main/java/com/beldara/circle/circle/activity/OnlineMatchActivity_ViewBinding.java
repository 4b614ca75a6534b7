/*
 * Binds OnlineMatchActivity's title, animation view and back button, and routes back taps to
 * OnClick through a debouncing listener. unbind clears all of them. Every lookup is required, so
 * binding fails when the layout lacks one of the ids.
 */
package com.beldara.circle.circle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import pl.droidsonroids.gif.GifImageView;

public class OnlineMatchActivity_ViewBinding implements Unbinder {
  private OnlineMatchActivity target;

  private View viewBack;

  @UiThread
  public OnlineMatchActivity_ViewBinding(OnlineMatchActivity target) {
    // Searches from the decor view, so the whole activity layout is the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineMatchActivity_ViewBinding(final OnlineMatchActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImage, "field 'gifImageView'", GifImageView.class);
    View view;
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
    OnlineMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.title = null;
    target.gifImageView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
