/*
 * Binds the views of a job-details activity's layout to that activity's fields and routes their
 * taps to it. The constructor looks up each view by resource id below one root view. It stores
 * each view on the activity, casting it to the declared type, and attaches a click listener that
 * forwards to `onViewClicked`. Ten clickable views are also kept on this object so that `unbind`
 * can later detach their listeners. `unbind` must come after binding and may run only once; it
 * clears the activity's view fields and every stored listener.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyGridView;

/**
 * Holds the bound activity and the clickable views between binding and `unbind`; `target` being
 * non-null is what marks the bindings as live.
 */
public class BoleHotJobDetailsActivity_ViewBinding implements Unbinder {
  private BoleHotJobDetailsActivity target;

  /**
   * Each of these ten fields holds one view that received a click listener during binding, kept
   * only so `unbind` can remove that listener.
   */
  private View view2131297225;

  private View view2131297440;

  private View view2131298438;

  private View view2131296660;

  private View view2131297247;

  private View view2131297449;

  private View view2131297251;

  private View view2131297176;

  private View view2131297100;

  private View view2131297158;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the activity's window
   * can be found; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public BoleHotJobDetailsActivity_ViewBinding(BoleHotJobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at bind time,
   * with the quoted description naming the field or method in the message.
   */
  @UiThread
  public BoleHotJobDetailsActivity_ViewBinding(final BoleHotJobDetailsActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the plain view is looked up first, then
    // cast for the field, then kept in a member field for `unbind`.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view2131297225 = view;
    // The debouncing listener lets the first tap through and ignores further taps that arrive
    // before it re-enables itself, so a fast double tap reaches `onViewClicked` once; `p0` is the
    // tapped view, which lets one handler tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener, so nothing about
    // them needs to be stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pingmianshejishi = Utils.findRequiredViewAsType(source, R.id.pingmianshejishi, "field 'pingmianshejishi'", TextView.class);
    target.jilie = Utils.findRequiredViewAsType(source, R.id.jilie, "field 'jilie'", ImageView.class);
    target.qzzwxqxinzi = Utils.findRequiredViewAsType(source, R.id.qzzwxqxinzi, "field 'qzzwxqxinzi'", TextView.class);
    target.benke13Quanzhi = Utils.findRequiredViewAsType(source, R.id.benke_13_quanzhi, "field 'benke13Quanzhi'", TextView.class);
    target.qzzwxqriqi = Utils.findRequiredViewAsType(source, R.id.qzzwxqriqi, "field 'qzzwxqriqi'", TextView.class);
    target.numberJob = Utils.findRequiredViewAsType(source, R.id.numberJob, "field 'numberJob'", TextView.class);
    target.ppp = Utils.findRequiredViewAsType(source, R.id.ppp, "field 'ppp'", LinearLayout.class);
    target.renshilogo = Utils.findRequiredViewAsType(source, R.id.renshilogo, "field 'renshilogo'", CircleImageView.class);
    target.renshi = Utils.findRequiredViewAsType(source, R.id.renshi, "field 'renshi'", TextView.class);
    target.renshibaioqian = Utils.findRequiredViewAsType(source, R.id.renshibaioqian, "field 'renshibaioqian'", TextView.class);
    target.hrDetails = Utils.findRequiredViewAsType(source, R.id.hr_Details, "field 'hrDetails'", RelativeLayout.class);
    target.commissionp = Utils.findRequiredViewAsType(source, R.id.commissionp, "field 'commissionp'", TextView.class);
    target.liangdian = Utils.findRequiredViewAsType(source, R.id.liangdian, "field 'liangdian'", TextView.class);
    target.zwliangdian = Utils.findRequiredViewAsType(source, R.id.zwliangdian, "field 'zwliangdian'", LinearLayout.class);
    target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gangweizhize = Utils.findRequiredViewAsType(source, R.id.gangweizhize, "field 'gangweizhize'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.jinruditu = Utils.findRequiredViewAsType(source, R.id.jinruditu, "field 'jinruditu'", ImageView.class);
    // Same pattern as `text_right`: the field receives the cast `LinearLayout` and the raw view
    // keeps the listener reference for `unbind`.
    view = Utils.findRequiredView(source, R.id.tomap, "field 'tomap' and method 'onViewClicked'");
    target.tomap = Utils.castView(view, R.id.tomap, "field 'tomap'", LinearLayout.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qzzwxqgongsitouxiang = Utils.findRequiredViewAsType(source, R.id.qzzwxqgongsitouxiang, "field 'qzzwxqgongsitouxiang'", ImageView.class);
    target.renshixiaoxi = Utils.findRequiredViewAsType(source, R.id.renshixiaoxi, "field 'renshixiaoxi'", ImageView.class);
    target.gongsiXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.gongsi_xiangxdizhi, "field 'gongsiXiangxidizhi'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.zhuijiaicon = Utils.findRequiredViewAsType(source, R.id.zhuijiaicon, "field 'zhuijiaicon'", ImageView.class);
    target.gongsiZhaopinDanyuan = Utils.findRequiredViewAsType(source, R.id.gongsi_zhaopin_danyuan, "field 'gongsiZhaopinDanyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1' and method 'onViewClicked'");
    target.qzzwxqgongsitouxiang1 = Utils.castView(view, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1'", RelativeLayout.class);
    view2131298438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up between two click targets because fields are bound in the order they are listed,
    // not grouped by role.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.goutong, "field 'goutong' and method 'onViewClicked'");
    target.goutong = Utils.castView(view, R.id.goutong, "field 'goutong'", Button.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijituijian, "field 'lijituijian' and method 'onViewClicked'");
    target.lijituijian = Utils.castView(view, R.id.lijituijian, "field 'lijituijian'", Button.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuijianLayout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijianLayout'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", LinearLayout.class);
    target.Peo = Utils.findRequiredViewAsType(source, R.id.Peo, "field 'Peo'", LinearLayout.class);
    // The field name differs from its id: `ll_liepin` is bound to `R.id.lie`, so renaming either
    // side must keep this mapping in step.
    target.ll_liepin = Utils.findRequiredViewAsType(source, R.id.lie, "field 'll_liepin'", LinearLayout.class);
    target.tv_yongjinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_yongjinjieshao, "field 'tv_yongjinjieshao'", TextView.class);
    target.puji = Utils.findRequiredViewAsType(source, R.id.puji, "field 'puji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enterDescride, "field 'enterDescride' and method 'onViewClicked'");
    target.enterDescride = Utils.castView(view, R.id.enterDescride, "field 'enterDescride'", TextView.class);
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hr_time = Utils.findRequiredViewAsType(source, R.id.hr_time, "field 'hr_time'", TextView.class);
    target.lie1 = Utils.findRequiredViewAsType(source, R.id.lie1, "field 'lie1'", TextView.class);
    target.lie2 = Utils.findRequiredViewAsType(source, R.id.lie2, "field 'lie2'", TextView.class);
    target.tvXinyu = Utils.findRequiredViewAsType(source, R.id.tv_xinyu, "field 'tvXinyu'", LinearLayout.class);
    target.tv_yu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tv_yu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectionImage, "field 'collectionImage' and method 'onViewClicked'");
    target.collectionImage = Utils.castView(view, R.id.collectionImage, "field 'collectionImage'", ImageView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The `click`, `colse` and `click1` views have no field on the activity; they exist here only
    // as click sources, so the listener reference is their only binding.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Its tap lands in the same `onViewClicked` as every other target; that method has to branch
    // on the view's id to handle it.
    view = Utils.findRequiredView(source, R.id.colse, "method 'onViewClicked'");
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click1, "method 'onViewClicked'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity keeps its view references and the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies `target` to a local first because the member is nulled before the field-clearing
    // below.
    BoleHotJobDetailsActivity target = this.target;
    // A second call finds `target` null and throws here, before touching the already-nulled
    // listener fields below, so a double unbind fails with a clear message rather than a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member first marks the binding as spent even if a later step were to fail.
    this.target = null;

    // Nulling each bound field drops the activity's references to views from the old layout; code
    // that reads these fields afterwards sees null.
    target.text_right = null;
    target.tvTitle = null;
    target.pingmianshejishi = null;
    target.jilie = null;
    target.qzzwxqxinzi = null;
    target.benke13Quanzhi = null;
    target.qzzwxqriqi = null;
    target.numberJob = null;
    target.ppp = null;
    target.renshilogo = null;
    target.renshi = null;
    target.renshibaioqian = null;
    target.hrDetails = null;
    target.commissionp = null;
    target.liangdian = null;
    target.zwliangdian = null;
    target.flowview = null;
    target.gridview = null;
    target.gangweizhize = null;
    target.dizhi = null;
    target.jinruditu = null;
    target.tomap = null;
    target.qzzwxqgongsitouxiang = null;
    target.renshixiaoxi = null;
    target.gongsiXiangxidizhi = null;
    target.vip = null;
    target.zhuijiaicon = null;
    target.gongsiZhaopinDanyuan = null;
    target.qzzwxqgongsitouxiang1 = null;
    target.scrollView = null;
    target.goutong = null;
    target.lijituijian = null;
    target.tuijianLayout = null;
    target.all = null;
    target.type_text = null;
    target.commission = null;
    target.top1 = null;
    target.Peo = null;
    target.ll_liepin = null;
    target.tv_yongjinjieshao = null;
    target.puji = null;
    target.enterDescride = null;
    target.hr_time = null;
    target.lie1 = null;
    target.lie2 = null;
    target.tvXinyu = null;
    target.tv_yu = null;
    target.collectionImage = null;

    // Removing each listener matters because every anonymous listener captures the final `target`,
    // so a view that outlives this binding would otherwise keep the activity reachable and could
    // still call `onViewClicked` on it.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131298438.setOnClickListener(null);
    view2131298438 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297158.setOnClickListener(null);
    // After this, all ten stored views are released; calling the binding constructor again is the
    // only way to restore clicks and fields.
    view2131297158 = null;
  }
}
