/*
 * Connects the views of BoleQiuJobDetailsActivity's layout to the activity's fields and click
 * handler using Butter Knife. The constructor looks up each id in a root view, casts the view to
 * the field's type and stores it on the activity. Seventeen of the views also get a debouncing
 * listener that forwards every click to the single method onViewClicked. unbind undoes both steps:
 * it nulls the 54 activity fields and removes the listeners. The binding must be built once the
 * layout views exist, and it can be unbound only once, because a second unbind throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldara.circle.R;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyListView;

/**
 * Implements Unbinder so callers can keep it under that interface and release every binding
 * through unbind.
 */
public class BoleQiuJobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how unbind
   * tells an already cleared binding from a live one.
   */
  private BoleQiuJobDetailsActivity target;

  /**
   * Views that back an activity field and also carry a listener are kept here as well. unbind
   * nulls the activity fields first and still needs a reference to each view afterwards to remove
   * its listener.
   */
  private View collectionImageView;
  private View ivjubaoView;
  private View ivfenxiangView;
  private View cvBoleHeadImageView;
  private View tomapView;
  private View qzzwxqgongsitouxiang1View;
  private View enterDescrideView;
  private View llRecommendFriendsView;
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;
  private View clickView5;
  private View clickView6;
  private View clickView7;
  private View clickView8;
  private View clickView9;

  @UiThread
  public BoleQiuJobDetailsActivity_ViewBinding(BoleQiuJobDetailsActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found. The layout must already be inflated, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoleQiuJobDetailsActivity_ViewBinding(final BoleQiuJobDetailsActivity target, View source) {
    this.target = target;

    // Reused for every id that needs both a field and a listener. The raw View is what gets the
    // listener and the stored reference, while castView produces the typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.collectionImage, "field 'collectionImage' and method 'onViewClicked'");
    target.collectionImage = Utils.castView(view, R.id.collectionImage, "field 'collectionImage'", ImageView.class);
    this.collectionImageView = view;
    // DebouncingOnClickListener ignores further debounced clicks on any view until the main thread
    // has handled the first one and re-enabled them. Rapid taps that land before then produce a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same handler and passes it the clicked view, so
        // onViewClicked has to tell the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivjubao, "field 'ivjubao' and method 'onViewClicked'");
    target.ivjubao = Utils.castView(view, R.id.ivjubao, "field 'ivjubao'", ImageView.class);
    this.ivjubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfenxiang, "field 'ivfenxiang' and method 'onViewClicked'");
    target.ivfenxiang = Utils.castView(view, R.id.ivfenxiang, "field 'ivfenxiang'", ImageView.class);
    this.ivfenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // call. No separate reference is kept, because unbind only needs to null the activity field.
    target.pingmianshejishi = Utils.findRequiredViewAsType(source, R.id.pingmianshejishi, "field 'pingmianshejishi'", TextView.class);
    // jilie is looked up again further down to attach a listener, so the same view ends up both in
    // this field and in clickView7.
    target.jilie = Utils.findRequiredViewAsType(source, R.id.jilie, "field 'jilie'", ImageView.class);
    target.qzzwxqxinzi = Utils.findRequiredViewAsType(source, R.id.qzzwxqxinzi, "field 'qzzwxqxinzi'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.numberJob = Utils.findRequiredViewAsType(source, R.id.numberJob, "field 'numberJob'", TextView.class);
    target.ppp = Utils.findRequiredViewAsType(source, R.id.ppp, "field 'ppp'", LinearLayout.class);
    target.renshilogo = Utils.findRequiredViewAsType(source, R.id.renshilogo, "field 'renshilogo'", CircleImageView.class);
    // The expected class here is CircleImageView, so castView checks against it; a plain ImageView
    // with this id would make the constructor throw.
    view = Utils.findRequiredView(source, R.id.cv_boleHeadImage, "field 'cv_boleHeadImage' and method 'onViewClicked'");
    target.cv_boleHeadImage = Utils.castView(view, R.id.cv_boleHeadImage, "field 'cv_boleHeadImage'", CircleImageView.class);
    this.cvBoleHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renshi = Utils.findRequiredViewAsType(source, R.id.renshi, "field 'renshi'", TextView.class);
    target.renshibaioqian = Utils.findRequiredViewAsType(source, R.id.renshibaioqian, "field 'renshibaioqian'", TextView.class);
    // The id hr_Details and the field hrDetails are spelled differently. The description string
    // carries the field name, so an error at this lookup names hrDetails.
    target.hrDetails = Utils.findRequiredViewAsType(source, R.id.hr_Details, "field 'hrDetails'", RelativeLayout.class);
    target.commissionp = Utils.findRequiredViewAsType(source, R.id.commissionp, "field 'commissionp'", TextView.class);
    target.liangdian = Utils.findRequiredViewAsType(source, R.id.liangdian, "field 'liangdian'", TextView.class);
    target.zwliangdian = Utils.findRequiredViewAsType(source, R.id.zwliangdian, "field 'zwliangdian'", LinearLayout.class);
    target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
    target.flowview_zwfl = Utils.findRequiredViewAsType(source, R.id.flowview_zwfl, "field 'flowview_zwfl'", FlowLayout.class);
    target.gangweizhize = Utils.findRequiredViewAsType(source, R.id.gangweizhize, "field 'gangweizhize'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.jinruditu = Utils.findRequiredViewAsType(source, R.id.jinruditu, "field 'jinruditu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tomap, "field 'tomap' and method 'onViewClicked'");
    target.tomap = Utils.castView(view, R.id.tomap, "field 'tomap'", LinearLayout.class);
    this.tomapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qzzwxqgongsitouxiang = Utils.findRequiredViewAsType(source, R.id.qzzwxqgongsitouxiang, "field 'qzzwxqgongsitouxiang'", ImageView.class);
    target.renshixiaoxi = Utils.findRequiredViewAsType(source, R.id.renshixiaoxi, "field 'renshixiaoxi'", ImageView.class);
    // As with hrDetails, the id gongsi_xiangxdizhi differs from the field name, and both must be
    // kept in step with the layout.
    target.gongsiXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.gongsi_xiangxdizhi, "field 'gongsiXiangxidizhi'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.zhuijiaicon = Utils.findRequiredViewAsType(source, R.id.zhuijiaicon, "field 'zhuijiaicon'", ImageView.class);
    target.gongsiZhaopinDanyuan = Utils.findRequiredViewAsType(source, R.id.gongsi_zhaopin_danyuan, "field 'gongsiZhaopinDanyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1' and method 'onViewClicked'");
    target.qzzwxqgongsitouxiang1 = Utils.castView(view, R.id.qzzwxqgongsitouxiang1, "field 'qzzwxqgongsitouxiang1'", RelativeLayout.class);
    this.qzzwxqgongsitouxiang1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RelativeLayout.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", LinearLayout.class);
    target.noPeo = Utils.findRequiredViewAsType(source, R.id.noPeo, "field 'noPeo'", LinearLayout.class);
    target.Peo = Utils.findRequiredViewAsType(source, R.id.Peo, "field 'Peo'", LinearLayout.class);
    target.lie = Utils.findRequiredViewAsType(source, R.id.lie, "field 'lie'", LinearLayout.class);
    target.puji = Utils.findRequiredViewAsType(source, R.id.puji, "field 'puji'", LinearLayout.class);
    target.hr_time = Utils.findRequiredViewAsType(source, R.id.hr_time, "field 'hr_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterDescride, "field 'enterDescride' and method 'onViewClicked'");
    target.enterDescride = Utils.castView(view, R.id.enterDescride, "field 'enterDescride'", TextView.class);
    this.enterDescrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bole_name = Utils.findRequiredViewAsType(source, R.id.tv_bole_name, "field 'tv_bole_name'", TextView.class);
    target.tvTagOne = Utils.findRequiredViewAsType(source, R.id.tv_tag_one, "field 'tvTagOne'", TextView.class);
    target.tvTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_tag_two, "field 'tvTagTwo'", TextView.class);
    // This id comes from the R class of com.luck.picture.lib, not the app's own R. The layout must
    // still contain a view with that id, and it must be a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout_quanmin = Utils.findRequiredViewAsType(source, R.id.linearLayout_quanmin, "field 'linearLayout_quanmin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_friends, "field 'll_recommend_friends' and method 'onViewClicked'");
    target.ll_recommend_friends = Utils.castView(view, R.id.ll_recommend_friends, "field 'll_recommend_friends'", LinearLayout.class);
    this.llRecommendFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPrivacyPolicyView holds the view whose id is tv_bole_confirm. Renaming either the field or
    // the id means updating this line.
    target.mPrivacyPolicyView = Utils.findRequiredViewAsType(source, R.id.tv_bole_confirm, "field 'mPrivacyPolicyView'", TextView.class);
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listView_recomms, "field 'listViewRecomms'", MyListView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_zhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'iv_zhuan'", ImageView.class);
    // These nine views get only a click listener and no field in the activity. clickView1 to
    // clickView9 exist just so unbind() can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_friend_shangsheng, "method 'onViewClicked'");
    // Only the raw View is stored, since there is no typed field to cast into.
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bole_share, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colse, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recommend_friends, "method 'onViewClicked'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lockAll, "method 'onViewClicked'");
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same id as the jilie field bound above. This second lookup returns the same view, which now
    // gets a listener without being cast again.
    view = Utils.findRequiredView(source, R.id.jilie, "method 'onViewClicked'");
    clickView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.behind_list, "method 'onViewClicked'");
    clickView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivqiuzhi, "method 'onViewClicked'");
    // Last lookup. Once all seventeen listeners are set, the constructor returns and the binding
    // stays live until unbind.
    clickView9 = view;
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
    BoleQiuJobDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // From here on, the activity's bound fields read as null, and any activity code that uses them
    // after unbind gets a NullPointerException.
    target.collectionImage = null;
    target.ivjubao = null;
    target.ivfenxiang = null;
    target.pingmianshejishi = null;
    target.jilie = null;
    target.qzzwxqxinzi = null;
    target.tv_distance = null;
    target.tv_xueli = null;
    target.tv_shijian = null;
    target.numberJob = null;
    target.ppp = null;
    target.renshilogo = null;
    target.cv_boleHeadImage = null;
    target.renshi = null;
    target.renshibaioqian = null;
    target.hrDetails = null;
    target.commissionp = null;
    target.liangdian = null;
    target.zwliangdian = null;
    target.flowview = null;
    target.flowview_zwfl = null;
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
    target.all = null;
    target.type_text = null;
    target.commission = null;
    target.top1 = null;
    target.noPeo = null;
    target.Peo = null;
    target.lie = null;
    target.puji = null;
    target.hr_time = null;
    target.enterDescride = null;
    target.tv_bole_name = null;
    target.tvTagOne = null;
    target.tvTagTwo = null;
    target.recyclerView = null;
    target.linearLayout_quanmin = null;
    target.ll_recommend_friends = null;
    target.mPrivacyPolicyView = null;
    target.listViewRecomms = null;
    target.iv_title = null;
    target.tv_title = null;
    target.iv_zhuan = null;

    // Each listener captures the final target passed to the constructor. Removing it stops clicks
    // after unbind from reaching the activity and drops the view's path back to it. The field in
    // this class is then nulled as well.
    collectionImageView.setOnClickListener(null);
    collectionImageView = null;
    ivjubaoView.setOnClickListener(null);
    ivjubaoView = null;
    ivfenxiangView.setOnClickListener(null);
    ivfenxiangView = null;
    cvBoleHeadImageView.setOnClickListener(null);
    cvBoleHeadImageView = null;
    tomapView.setOnClickListener(null);
    tomapView = null;
    qzzwxqgongsitouxiang1View.setOnClickListener(null);
    qzzwxqgongsitouxiang1View = null;
    enterDescrideView.setOnClickListener(null);
    enterDescrideView = null;
    llRecommendFriendsView.setOnClickListener(null);
    llRecommendFriendsView = null;
    // The listener-only views are released the same way. The activity has no field for them, so
    // these references are the only way to reach their listeners here.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
    clickView8.setOnClickListener(null);
    clickView8 = null;
    clickView9.setOnClickListener(null);
    clickView9 = null;
  }
}
