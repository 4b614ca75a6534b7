/*
 * Connects MoreHuaTiActivity to its layout. It looks up five views by id in a root view, stores
 * them in the activity's fields, and routes clicks on the back and more icons to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and detaching the
 * listeners. A second call to unbind is rejected.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreHuaTiActivity_ViewBinding implements Unbinder {
  private MoreHuaTiActivity target;

  private View ivBackView;

  private View moreView;

  @UiThread
  public MoreHuaTiActivity_ViewBinding(MoreHuaTiActivity target) {
    // Uses the window's decor view as the root for the lookups, so it must be called after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHuaTiActivity_ViewBinding(final MoreHuaTiActivity target, View source) {
    this.target = target;

    View view;
    // These lookup helpers throw when an id is missing or the view has the wrong type, so the
    // layout must contain every bound id.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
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
    MoreHuaTiActivity target = this.target;
    // Clearing target here makes any later call to unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;

    // Detaching the listeners stops the views from still calling into the activity through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
