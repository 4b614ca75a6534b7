package com.beldara.circle.circle.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole activity
   * layout.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a ViewPager2.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
  }
}
