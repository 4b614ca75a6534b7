/*
 * Binds the views of a job-details screen to fields of BoleJobDetailsActivity, and sends clicks on
 * twelve of those views to the activity's single onViewClicked(View) handler. The constructor
 * looks up each view by resource ID under a source view. It casts the view to the field's declared
 * type and assigns it. For each clickable view it also keeps its own reference so the listener can
 * be detached later. The target reference is the shared state: the constructor sets it, and unbind
 * clears it and uses its null value to refuse a second call. Every lookup is required, so
 * construction fails unless the layout holding all these IDs is already in place.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyListView;

public class BoleJobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings were already cleared, and
   * unbind checks for that.
   */
  private BoleJobDetailsActivity target;

  /**
   * Each of these twelve View fields holds a view that got a click listener, so unbind can detach
   * it. Six of them (clickable, colse, lockAll, relativeShare, qzzwxqgongsitouxiang1, ivMsg) have
   * no matching activity field, so this binding holds the only reference to them.
   */
  private View textRightView;

  private View tomapView;

  private View lijituijianView;

  private View enterDescrideView;

  private View collectionImageView;

  private View recommendFriendsView;

  private View clickableView;

  private View colseView;

  private View lockAllView;

  private View relativeShareView;

  private View qzzwxqgongsitouxiang1View;

  private View ivMsgView;

  /**
   * Searches the whole window by using the decor view as the root. Called before setContentView,
   * the content area is empty and the first required lookup throws.
   */
  @UiThread
  public BoleJobDetailsActivity_ViewBinding(BoleJobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view and must run on the UI thread. Fields are filled in
   * layout-file order, and listeners are attached right after their view is found. If any lookup
   * throws, the views bound so far stay assigned on the activity, but no binding object is
   * returned to unbind them.
   */
  @UiThread
  public BoleJobDetailsActivity_ViewBinding(final BoleJobDetailsActivity target, View source) {
    // Stored first because every listener below calls onViewClicked on this same activity, and
    // unbind needs it later.
    this.target = target;

    // A scratch variable that is reused for each view needing both a field and a listener, before
    // the view is copied into its dedicated field.
    View view;
    // findRequiredView throws IllegalStateException if the ID is absent. The description names
    // both the field and the method, so the message shows which binding failed. castView then
    // checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'text_right' and method 'onViewClicked'");
    target.text_right = Utils.castView(view, R.id.tv_right, "field 'text_right'", TextView.class);
    textRightView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous
    // accepted click has been re-enabled on the main thread. A fast double tap therefore reaches
    // doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with only the clicked view, so the handler must
        // work out from v which control was pressed.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and a checked cast in one step. A view of the wrong
    // class fails here with a descriptive IllegalStateException rather than a ClassCastException
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pingmianshejishi = Utils.findRequiredViewAsType(source, R.id.pingmianshejishi, "field 'pingmianshejishi'", TextView.class);
    target.jilie = Utils.findRequiredViewAsType(source, R.id.jilie, "field 'jilie'", ImageView.class);
    target.qzzwxqxinzi = Utils.findRequiredViewAsType(source, R.id.qzzwxqxinzi, "field 'qzzwxqxinzi'", TextView.class);
    target.benke13Quanzhi = Utils.findRequiredViewAsType(source, R.id.benke_13_quanzhi, "field 'benke13Quanzhi'", TextView.class);
    target.tvSourceXq = Utils.findRequiredViewAsType(source, R.id.tv_source_xq, "field 'tvSourceXq'", TextView.class);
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
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listView_recomms, "field 'listViewRecomms'", MyListView.class);
    target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
    target.gangweizhize = Utils.findRequiredViewAsType(source, R.id.gangweizhize, "field 'gangweizhize'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.jinruditu = Utils.findRequiredViewAsType(source, R.id.jinruditu, "field 'jinruditu'", ImageView.class);
    // Same pattern as text_right: the layout view is assigned to a field and is also wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tomap, "field 'tomap' and method 'onViewClicked'");
    target.tomap = Utils.castView(view, R.id.tomap, "field 'tomap'", LinearLayout.class);
    tomapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Not the same ID as qzzwxqgongsitouxiang1 below, which is bound only for clicks and has no
    // field.
    target.qzzwxqgongsitouxiang = Utils.findRequiredViewAsType(source, R.id.qzzwxqgongsitouxiang, "field 'qzzwxqgongsitouxiang'", ImageView.class);
    target.renshixiaoxi = Utils.findRequiredViewAsType(source, R.id.renshixiaoxi, "field 'renshixiaoxi'", ImageView.class);
    target.gongsiXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.gongsi_xiangxdizhi, "field 'gongsiXiangxidizhi'", TextView.class);
    target.zhuijiaicon = Utils.findRequiredViewAsType(source, R.id.zhuijiaicon, "field 'zhuijiaicon'", ImageView.class);
    target.gongsiZhaopinDanyuan = Utils.findRequiredViewAsType(source, R.id.gongsi_zhaopin_danyuan, "field 'gongsiZhaopinDanyuan'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.goutong = Utils.findRequiredViewAsType(source, R.id.goutong, "field 'goutong'", Button.class);
    // lijituijian gets a click listener but goutong does not, so taps on goutong are not routed
    // through this binding.
    view = Utils.findRequiredView(source, R.id.lijituijian, "field 'lijituijian' and method 'onViewClicked'");
    target.lijituijian = Utils.castView(view, R.id.lijituijian, "field 'lijituijian'", Button.class);
    lijituijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tuijianLayout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijianLayout'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", LinearLayout.class);
    target.noPeo = Utils.findRequiredViewAsType(source, R.id.no_peo, "field 'noPeo'", LinearLayout.class);
    target.Peo = Utils.findRequiredViewAsType(source, R.id.Peo, "field 'Peo'", LinearLayout.class);
    // The field name and the resource ID differ here (ll_liepin vs R.id.lie). Renaming either side
    // must keep this line in step.
    target.ll_liepin = Utils.findRequiredViewAsType(source, R.id.lie, "field 'll_liepin'", LinearLayout.class);
    target.tv_yongjinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_yongjinjieshao, "field 'tv_yongjinjieshao'", TextView.class);
    target.puji = Utils.findRequiredViewAsType(source, R.id.puji, "field 'puji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enterDescride, "field 'enterDescride' and method 'onViewClicked'");
    target.enterDescride = Utils.castView(view, R.id.enterDescride, "field 'enterDescride'", TextView.class);
    enterDescrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hr_time = Utils.findRequiredViewAsType(source, R.id.hr_time, "field 'hr_time'", TextView.class);
    target.lie1 = Utils.findRequiredViewAsType(source, R.id.lie1, "field 'lie1'", TextView.class);
    target.lie2 = Utils.findRequiredViewAsType(source, R.id.lie2, "field 'lie2'", TextView.class);
    target.tvXinyu = Utils.findRequiredViewAsType(source, R.id.tv_xinyu, "field 'tvXinyu'", LinearLayout.class);
    target.tv_yu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tv_yu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_image, "field 'collectionImage' and method 'onViewClicked'");
    target.collectionImage = Utils.castView(view, R.id.collection_image, "field 'collectionImage'", ImageView.class);
    collectionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTagOne = Utils.findRequiredViewAsType(source, R.id.tv_tag_one, "field 'tvTagOne'", TextView.class);
    target.tvTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_tag_two, "field 'tvTagTwo'", TextView.class);
    // This ID comes from the R class of the com.luck.picture.lib library, not the app's own R. The
    // lookup succeeds only if a view in this screen's layout carries that library ID.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout_quanmin = Utils.findRequiredViewAsType(source, R.id.linearLayout_quanmin, "field 'linearLayout_quanmin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_friends, "field 'll_recommend_friends' and method 'onViewClicked'");
    target.ll_recommend_friends = Utils.castView(view, R.id.ll_recommend_friends, "field 'll_recommend_friends'", LinearLayout.class);
    recommendFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound only for clicks. The binding keeps the reference just so unbind can
    // remove the listener, and the activity never sees the view as a field.
    view = Utils.findRequiredView(source, R.id.clickable, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.colse, "method 'onViewClicked'");
    colseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lockAll, "method 'onViewClicked'");
    lockAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_share, "method 'onViewClicked'");
    relativeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzzwxqgongsitouxiang1, "method 'onViewClicked'");
    qzzwxqgongsitouxiang1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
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
    // Reads the field into a local before the null check. A second call then throws "Bindings
    // already cleared." instead of a NullPointerException partway through.
    BoleJobDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer references the activity even
    // though the rest of the method still works through the local copy.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. After this, code
    // in the activity that touches these fields gets null instead of stale views.
    target.text_right = null;
    target.tvTitle = null;
    target.pingmianshejishi = null;
    target.jilie = null;
    target.qzzwxqxinzi = null;
    target.benke13Quanzhi = null;
    target.tvSourceXq = null;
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
    target.listViewRecomms = null;
    target.flowview = null;
    target.gangweizhize = null;
    target.dizhi = null;
    target.jinruditu = null;
    target.tomap = null;
    target.qzzwxqgongsitouxiang = null;
    target.renshixiaoxi = null;
    target.gongsiXiangxidizhi = null;
    target.zhuijiaicon = null;
    target.gongsiZhaopinDanyuan = null;
    target.scrollView = null;
    target.goutong = null;
    target.lijituijian = null;
    target.tuijianLayout = null;
    target.all = null;
    target.type_text = null;
    target.commission = null;
    target.top1 = null;
    target.noPeo = null;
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
    target.tvTagOne = null;
    target.tvTagTwo = null;
    target.recyclerView = null;
    target.linearLayout_quanmin = null;
    target.ll_recommend_friends = null;

    // Each listener is an anonymous class that captures target. Removing it stops a view from
    // keeping the activity reachable after unbind. None of these fields can be null here, because
    // the constructor set all twelve or threw before returning.
    textRightView.setOnClickListener(null);
    textRightView = null;
    tomapView.setOnClickListener(null);
    tomapView = null;
    lijituijianView.setOnClickListener(null);
    lijituijianView = null;
    enterDescrideView.setOnClickListener(null);
    enterDescrideView = null;
    collectionImageView.setOnClickListener(null);
    collectionImageView = null;
    recommendFriendsView.setOnClickListener(null);
    recommendFriendsView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    colseView.setOnClickListener(null);
    colseView = null;
    lockAllView.setOnClickListener(null);
    lockAllView = null;
    relativeShareView.setOnClickListener(null);
    relativeShareView = null;
    qzzwxqgongsitouxiang1View.setOnClickListener(null);
    qzzwxqgongsitouxiang1View = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
