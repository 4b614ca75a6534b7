/*
 * Connects NewShareActivity to its layout: the constructor finds each required view by id, assigns
 * the five annotated fields and gives the five buttons debouncing listeners that all call
 * target.onClick. The button views are kept in fields so that unbind can remove their listeners
 * and drop every reference. unbind works once; a second call throws IllegalStateException.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already cleared.
   */
  private NewShareActivity target;

  private View dongtaiView;

  private View blfxweixinView;

  private View blfxpengyouquanView;

  private View savemipView;

  private View blfxquxiaoView;

  @UiThread
  public NewShareActivity_ViewBinding(NewShareActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShareActivity_ViewBinding(final NewShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // dongtai is both a field and a click source, so it is found once, cast for the field and kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.dongtai, "field 'linearLayout_bole_circle' and method 'onClick'");
    target.linearLayout_bole_circle = Utils.castView(view, R.id.dongtai, "field 'linearLayout_bole_circle'", LinearLayout.class);
    dongtaiView = view;
    // Debouncing drops a click that arrives before the previous click has been released, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.save_url = Utils.findRequiredViewAsType(source, R.id.iv_saveImage, "field 'save_url'", ImageView.class);
    target.tv_saveImage = Utils.findRequiredViewAsType(source, R.id.tv_saveImage, "field 'tv_saveImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blfxweixin, "method 'onClick'");
    blfxweixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blfxpengyouquan, "method 'onClick'");
    blfxpengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savemip, "method 'onClick'");
    savemipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blfxquxiao, "method 'onClick'");
    blfxquxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShareActivity target = this.target;
    // Guards against a second unbind, because the fields below have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.linearLayout_bole_circle = null;
    target.save_url = null;
    target.tv_saveImage = null;

    // Listeners are removed before the views are dropped so that the buttons no longer hold the
    // activity through target.onClick.
    dongtaiView.setOnClickListener(null);
    dongtaiView = null;
    blfxweixinView.setOnClickListener(null);
    blfxweixinView = null;
    blfxpengyouquanView.setOnClickListener(null);
    blfxpengyouquanView = null;
    savemipView.setOnClickListener(null);
    savemipView = null;
    blfxquxiaoView.setOnClickListener(null);
    blfxquxiaoView = null;
  }
}
