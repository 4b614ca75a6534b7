/*
 * Binds the views of an LsDetailsActivity layout to the activity's fields and routes taps on six
 * of those views to the activity's onViewClicked. The constructor looks up each view by id inside
 * a root view and stores it in the matching field on the target. Each clickable view also gets a
 * click listener, and the view is kept in one of the view7f… fields. unbind later uses those
 * fields to remove the listeners. The bindings are made once in the constructor and cleared once
 * in unbind; the target field doubles as the marker that a binding is still active.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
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
import com.beldara.circle.view.MyListView;

public class LsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private LsDetailsActivity target;

  /**
   * Holds the view found for text_right so unbind can detach its listener; the other five view7f…
   * fields play the same role for the other clickable views.
   */
  private View view7f0903c9;

  private View view7f0907e6;

  private View view7f090665;

  private View view7f0903d0;

  private View view7f0903a4;

  private View view7f090512;

  @UiThread
  public LsDetailsActivity_ViewBinding(LsDetailsActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window, not only one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LsDetailsActivity_ViewBinding(final LsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it in two steps, because the plain View is needed for the
    // listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, 2131297225, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, 2131297225, "field 'text_right'", TextView.class);
    view7f0903c9 = view;
    // All six listeners use DebouncingOnClickListener, which filters repeated taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity has to tell the views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    // For views that only need a field and no listener, lookup and cast are done in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298360, "field 'tvTitle'", TextView.class);
    target.pingmianshejishi = Utils.findRequiredViewAsType(source, R.id.pingmianshejishi, "field 'pingmianshejishi'", TextView.class);
    target.qzzwxqxinzi = Utils.findRequiredViewAsType(source, R.id.qzzwxqxinzi, "field 'qzzwxqxinzi'", TextView.class);
    target.renshilogo = Utils.findRequiredViewAsType(source, R.id.renshilogo, "field 'renshilogo'", CircleImageView.class);
    target.renshi = Utils.findRequiredViewAsType(source, R.id.renshi, "field 'renshi'", TextView.class);
    target.renshibaioqian = Utils.findRequiredViewAsType(source, R.id.renshibaioqian, "field 'renshibaioqian'", TextView.class);
    target.hrDetails = Utils.findRequiredViewAsType(source, R.id.hr_Details, "field 'hrDetails'", RelativeLayout.class);
    target.liangdian = Utils.findRequiredViewAsType(source, 2131297329, "field 'liangdian'", TextView.class);
    target.zwliangdian = Utils.findRequiredViewAsType(source, R.id.zwliangdian, "field 'zwliangdian'", LinearLayout.class);
    target.listViewRecomms = Utils.findRequiredViewAsType(source, 2131297355, "field 'listViewRecomms'", MyListView.class);
    target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gangweizhize = Utils.findRequiredViewAsType(source, R.id.gangweizhize, "field 'gangweizhize'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.jinruditu = Utils.findRequiredViewAsType(source, R.id.jinruditu, "field 'jinruditu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tomap, "field 'tomap' and method 'onViewClicked'");
    target.tomap = Utils.castView(view, R.id.tomap, "field 'tomap'", LinearLayout.class);
    view7f0907e6 = view;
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
    target.gongsiZhaopinDanyuan = Utils.findRequiredViewAsType(source, R.id.gongsi_zhaopin_danyuan, "field 'gongsiZhaopinDanyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1' and method 'onViewClicked'");
    target.qzzwxqgongsitouxiang1 = Utils.castView(view, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1'", RelativeLayout.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.all = Utils.findRequiredViewAsType(source, 2131296405, "field 'all'", RelativeLayout.class);
    target.commission = Utils.findRequiredViewAsType(source, 2131296696, "field 'commission'", TextView.class);
    target.tv_yongjinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_yongjinjieshao, "field 'tv_yongjinjieshao'", TextView.class);
    target.hr_time = Utils.findRequiredViewAsType(source, R.id.hr_time, "field 'hr_time'", TextView.class);
    target.lie1 = Utils.findRequiredViewAsType(source, R.id.lie1, "field 'lie1'", TextView.class);
    target.lie2 = Utils.findRequiredViewAsType(source, R.id.lie2, "field 'lie2'", TextView.class);
    target.tvXinyu = Utils.findRequiredViewAsType(source, R.id.tv_xinyu, "field 'tvXinyu'", LinearLayout.class);
    target.tv_yu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tv_yu'", TextView.class);
    view = Utils.findRequiredView(source, 2131297232, "field 'collectionImage' and method 'onViewClicked'");
    target.collectionImage = Utils.castView(view, 2131297232, "field 'collectionImage'", ImageView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.benke13Quanzhi = Utils.findRequiredViewAsType(source, R.id.benke_13_quanzhi, "field 'benke13Quanzhi'", TextView.class);
    // This view is bound only for its click: the target gets no field for it, so view7f0903a4 is
    // the only reference kept.
    view = Utils.findRequiredView(source, 2131297188, "method 'onViewClicked'");
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the view before it, lockAll only gets a click listener and no field on the target.
    view = Utils.findRequiredView(source, R.id.lockAll, "method 'onViewClicked'");
    view7f090512 = view;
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
    // Copies the target into a local first, so the field can be cleared before the views are
    // released.
    LsDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so it no longer holds views after unbind.
    target.text_right = null;
    target.tvTitle = null;
    target.pingmianshejishi = null;
    target.qzzwxqxinzi = null;
    target.renshilogo = null;
    target.renshi = null;
    target.renshibaioqian = null;
    target.hrDetails = null;
    target.liangdian = null;
    target.zwliangdian = null;
    target.listViewRecomms = null;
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
    target.gongsiZhaopinDanyuan = null;
    target.qzzwxqgongsitouxiang1 = null;
    target.scrollView = null;
    target.all = null;
    target.commission = null;
    target.tv_yongjinjieshao = null;
    target.hr_time = null;
    target.lie1 = null;
    target.lie2 = null;
    target.tvXinyu = null;
    target.tv_yu = null;
    target.collectionImage = null;
    target.benke13Quanzhi = null;

    // Removes each listener before dropping the held view, so none of these views can call back
    // into the released target.
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0907e6.setOnClickListener(null);
    view7f0907e6 = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
  }
}
