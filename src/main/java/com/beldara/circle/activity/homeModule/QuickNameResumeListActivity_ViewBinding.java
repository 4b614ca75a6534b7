/*
 * Binds the views of a QuickNameResumeListActivity onto its fields and sends clicks on the back
 * and more icons to the activity's onViewClicked. The constructor looks up each view under the
 * given root as a required view of the expected type, so a missing or wrongly typed view fails at
 * bind time. It keeps the two clickable views so that unbind can later detach their listeners.
 * unbind may run only once: it clears the target reference first, nulls every bound field, then
 * removes both click listeners.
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

public class QuickNameResumeListActivity_ViewBinding implements Unbinder {
  private QuickNameResumeListActivity target;

  /**
   * Held only so unbind can remove the back icon's click listener; the field after it does the
   * same for the more icon.
   */
  private View view2131297144;

  private View view2131297655;

  @UiThread
  public QuickNameResumeListActivity_ViewBinding(QuickNameResumeListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickNameResumeListActivity_ViewBinding(final QuickNameResumeListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297144 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickNameResumeListActivity target = this.target;
    // A second call finds target already null and throws, which is how repeated unbinding is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.more = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // The stored views still hold listeners that capture the activity, so detaching them is what
    // releases it.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
  }
}
