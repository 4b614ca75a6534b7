package com.beldara.circle.activity.myRecommendationModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the annotated views of MyRecommendationActivity and sends clicks on iv_back and id_save to onViewClicked.
 */
public class MyRecommendationActivity_ViewBinding implements Unbinder {
  private MyRecommendationActivity target;

  private View ivBackClickView;

  private View idSaveClickView;

  /**
   * Looks up every id starting from the window's decor view.
   */
  @UiThread
  public MyRecommendationActivity_ViewBinding(MyRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecommendationActivity_ViewBinding(final MyRecommendationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_save, "field 'idSave' and method 'onViewClicked'");
    target.idSave = Utils.castView(view, R.id.id_save, "field 'idSave'", ImageView.class);
    idSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
  }

  /**
   * Call this only once, since a second call throws. It clears the fields and then removes both
   * click listeners so the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.idSave = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.rlLine = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    idSaveClickView.setOnClickListener(null);
    idSaveClickView = null;
  }
}
