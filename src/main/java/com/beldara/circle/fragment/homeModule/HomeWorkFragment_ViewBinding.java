/*
 * Connects HomeWorkFragment's annotated fields and click method to the views in its layout, and
 * clears them again on unbind. The constructor looks up each required view, casts it to the field
 * type and attaches click listeners that call onViewClicked. The clickable views are kept in
 * fields so unbind can remove their listeners.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  private View shangchuanClick;
  private View sousuoClick;

  /**
   * Each lookup throws if the view is missing from source or has the wrong type, naming the field
   * in the message.
   */
  @UiThread
  public HomeWorkFragment_ViewBinding(final HomeWorkFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.shangchuan, "field 'shangchuan' and method 'onViewClicked'");
    target.shangchuan = Utils.castView(view, R.id.shangchuan, "field 'shangchuan'", ImageView.class);
    shangchuanClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before onViewClicked
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", ImageView.class);
    sousuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
  }

  /**
   * Can run only once: a second call throws because target was already set to null. It nulls the
   * fragment's view fields and detaches both click listeners so the views no longer call back into
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.shangchuan = null;
    target.sousuo = null;
    target.vpViewPager = null;

    shangchuanClick.setOnClickListener(null);
    shangchuanClick = null;
    sousuoClick.setOnClickListener(null);
    sousuoClick = null;
  }
}
