/*
 * Connects MoneyMainActivity to its layout. The constructor looks up each required view under the
 * source view and writes it into the activity's package-visible fields. For the seven clickable
 * ids it installs a DebouncingOnClickListener that forwards to onViewClicked, and it keeps its own
 * reference to each of those views. unbind uses those references to detach the listeners and
 * clears the activity fields. It may run only once, and a second call throws. The content view
 * must be set before binding, because a missing id makes the lookup throw.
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

public class MoneyMainActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null in unbind, where it serves as the already-cleared flag.
   */
  private MoneyMainActivity target;

  /**
   * Clickable views are stored here only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View getbalanceView;

  private View paySumLinView;

  private View noPaySumLinView;

  private View toWechatView;

  private View toDetilsView;

  private View llZfbView;

  @UiThread
  public MoneyMainActivity_ViewBinding(MoneyMainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyMainActivity_ViewBinding(final MoneyMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and, on a mismatch, throws with the field
    // name.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are looked up and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getbalance, "field 'getbalance' and method 'onViewClicked'");
    target.getbalance = Utils.castView(view, R.id.getbalance, "field 'getbalance'", LinearLayout.class);
    getbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.paySum = Utils.findRequiredViewAsType(source, R.id.paySum, "field 'paySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paySum_lin, "field 'paySumLin' and method 'onViewClicked'");
    target.paySumLin = Utils.castView(view, R.id.paySum_lin, "field 'paySumLin'", LinearLayout.class);
    paySumLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noPaySum = Utils.findRequiredViewAsType(source, R.id.noPaySum, "field 'noPaySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noPaySum_lin, "field 'noPaySumLin' and method 'onViewClicked'");
    target.noPaySumLin = Utils.castView(view, R.id.noPaySum_lin, "field 'noPaySumLin'", LinearLayout.class);
    noPaySumLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weChatName = Utils.findRequiredViewAsType(source, R.id.weChatName, "field 'weChatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toWechat, "field 'toWechat' and method 'onViewClicked'");
    target.toWechat = Utils.castView(view, R.id.toWechat, "field 'toWechat'", LinearLayout.class);
    toWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDetils, "field 'toDetils' and method 'onViewClicked'");
    target.toDetils = Utils.castView(view, R.id.toDetils, "field 'toDetils'", LinearLayout.class);
    toDetilsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zfbText = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'zfbText'", TextView.class);
    // ll_zfb has no matching field in the activity, so only the listener and this reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onViewClicked'");
    llZfbView = view;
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
    // The activity is held in a local variable so its fields can still be cleared after
    // this.target is set to null.
    MoneyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.titleLin = null;
    target.balance = null;
    target.getbalance = null;
    target.paySum = null;
    target.paySumLin = null;
    target.noPaySum = null;
    target.noPaySumLin = null;
    target.weChatName = null;
    target.toWechat = null;
    target.toDetils = null;
    target.zfbText = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    getbalanceView.setOnClickListener(null);
    getbalanceView = null;
    paySumLinView.setOnClickListener(null);
    paySumLinView = null;
    noPaySumLinView.setOnClickListener(null);
    noPaySumLinView = null;
    toWechatView.setOnClickListener(null);
    toWechatView = null;
    toDetilsView.setOnClickListener(null);
    toDetilsView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
  }
}
