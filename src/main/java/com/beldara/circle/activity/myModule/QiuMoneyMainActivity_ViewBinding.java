/*
 * Connects QiuMoneyMainActivity's annotated fields and click handler to its views. The constructor
 * finds each required view under source, casts it, assigns it to the activity and gives each of
 * the five clickable views a debouncing listener that forwards to onViewClicked. unbind reverses
 * this: it clears the activity's fields, removes the listeners and rejects a second call.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;

public class QiuMoneyMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private QiuMoneyMainActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener. The ll_zfb
   * view is held only here, because the activity has no field for it.
   */
  private View view7f090378;

  private View view7f0902ba;

  private View view7f0907e1;

  private View view7f0907d9;

  private View view7f090505;

  @UiThread
  public QiuMoneyMainActivity_ViewBinding(QiuMoneyMainActivity target) {
    // This constructor uses the window's decor view as the search root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiuMoneyMainActivity_ViewBinding(final QiuMoneyMainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws, quoting this description, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090378 = view;
    // The debouncing listener drops a click that arrives right after another one, then forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getbalance, "field 'getbalance' and method 'onViewClicked'");
    target.getbalance = Utils.castView(view, R.id.getbalance, "field 'getbalance'", LinearLayout.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weChatName = Utils.findRequiredViewAsType(source, R.id.weChatName, "field 'weChatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toWechat, "field 'toWechat' and method 'onViewClicked'");
    target.toWechat = Utils.castView(view, R.id.toWechat, "field 'toWechat'", LinearLayout.class);
    view7f0907e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDetils, "field 'toDetils' and method 'onViewClicked'");
    target.toDetils = Utils.castView(view, R.id.toDetils, "field 'toDetils'", LinearLayout.class);
    view7f0907d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zfbText = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'zfbText'", TextView.class);
    target.tvShowRu = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tvShowRu'", TextView.class);
    target.tvTiXian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tvTiXian'", TextView.class);
    // ll_zfb is only wired for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onViewClicked'");
    view7f090505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuMoneyMainActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.balance = null;
    target.getbalance = null;
    target.weChatName = null;
    target.toWechat = null;
    target.toDetils = null;
    target.zfbText = null;
    target.tvShowRu = null;
    target.tvTiXian = null;

    // Removing each listener drops the view's reference to the activity that the listener held.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0907e1.setOnClickListener(null);
    view7f0907e1 = null;
    view7f0907d9.setOnClickListener(null);
    view7f0907d9 = null;
    view7f090505.setOnClickListener(null);
    view7f090505 = null;
  }
}
