/*
 * Binds WelcomeActivity's views through Butter Knife. The constructor looks up the version text
 * and the Lottie animation by id and stores them in the activity's fields. It also puts a
 * debounced click listener on the background layout that calls onViewClicked. unbind undoes this
 * once.
 */
package com.beldara.circle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.beldara.circle.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Kept so that unbind can remove the background view's listener, which holds a reference to the
   * activity.
   */
  private View view7f090467;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.lottieAnimation = Utils.findRequiredViewAsType(source, R.id.lottieAnimation, "field 'lottieAnimation'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.ll_background, "method 'onViewClicked'");
    view7f090467 = view;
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
    WelcomeActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.lottieAnimation = null;

    view7f090467.setOnClickListener(null);
    view7f090467 = null;
  }
}
