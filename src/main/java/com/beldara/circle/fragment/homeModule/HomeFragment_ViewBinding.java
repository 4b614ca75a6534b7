/*
 * Binds HomeFragment's name field, pager and tab strip from the source view. Clicks on four views
 * (add, allseach, iv_qiandao, iv_xiaoxi) go through debounced listeners to onViewClicked, which
 * switches on the view id. The four clickable views are kept only in this class so that unbind can
 * remove their listeners. unbind also nulls the fragment's fields and throws if the binding was
 * already cleared.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These are click-only views: the fragment has no fields for them, and they are held here just
   * for unbind.
   */
  private View addView;
  private View allseachView;
  private View iqiandaoView;
  private View ixiaoxiView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", TextView.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // findRequiredView fails if the layout lacks this view, and the description string is used in
    // that failure message.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allseach, "method 'onViewClicked'");
    allseachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qiandao, "method 'onViewClicked'");
    iqiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "method 'onViewClicked'");
    ixiaoxiView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind hits the check above instead of
    // dereferencing cleared views.
    this.target = null;

    target.edit_name = null;
    target.vpViewPager = null;
    target.magicIndicator = null;

    // Detaching each listener stops a late click from reaching onViewClicked after the fragment's
    // views are gone.
    addView.setOnClickListener(null);
    addView = null;
    allseachView.setOnClickListener(null);
    allseachView = null;
    iqiandaoView.setOnClickListener(null);
    iqiandaoView = null;
    ixiaoxiView.setOnClickListener(null);
    ixiaoxiView = null;
  }
}
