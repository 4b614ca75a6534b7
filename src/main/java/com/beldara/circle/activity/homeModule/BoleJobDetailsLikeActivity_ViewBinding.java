/*
 * Looks up the views of a job-details screen inside a given root view, stores them in the fields
 * of the activity passed in, and sends clicks from eleven of those views to the activity's single
 * onViewClicked method. The constructor does every lookup and listener registration at once and
 * fails fast if a view is missing or has the wrong type. The activity keeps the returned object
 * and calls unbind once when finished. unbind clears the activity's view fields and detaches every
 * listener registered here. Between those two calls, this object and the activity share the same
 * view references.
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
import com.beldara.circle.view.MyListView;

/**
 * Each instance serves exactly one activity, from construction until unbind, and can be unbound
 * only once.
 */
public class BoleJobDetailsLikeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which activity to clear; unbind sets it to null, which also marks that
   * the bindings are gone.
   */
  private BoleJobDetailsLikeActivity target;

  /**
   * Each of the eleven viewNNN fields keeps a view that received a click listener, including views
   * the activity has no field for, so unbind can remove that listener later.
   */
  private View view2131297225;

  private View view2131298278;

  private View view2131297893;

  private View view2131296967;

  private View view2131297333;

  private View view2131296853;

  private View view2131297232;

  private View view2131297188;

  private View view2131296690;

  private View view2131297554;

  private View view2131297164;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the activity's content must already be set, otherwise the required lookups find nothing and
   * throw.
   */
  @UiThread
  public BoleJobDetailsLikeActivity_ViewBinding(BoleJobDetailsLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched view type stops construction with an IllegalStateException whose
   * message includes the quoted description, for example "field 'more'", so the failing binding is
   * named.
   */
  @UiThread
  public BoleJobDetailsLikeActivity_ViewBinding(final BoleJobDetailsLikeActivity target,
      View source) {
    // Stored before the lookups begin; the parameter is final because every anonymous listener
    // below captures it.
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType when the
    // same view also needs a listener, so the untyped View can be kept in a viewNNN field while
    // the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view2131297225 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // re-enable has run, so a double tap does not fire onViewClicked twice; the clicked view is
    // passed through so the handler can tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup and cast for views the activity only reads or updates; these get no listener
    // and so need no viewNNN field.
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
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.list_view_recomms, "field 'listViewRecomms'", MyListView.class);
    target.flowview = Utils.findRequiredViewAsType(source, R.id.flowview, "field 'flowview'", FlowLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.gangweizhize = Utils.findRequiredViewAsType(source, R.id.gangweizhize, "field 'gangweizhize'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.jinruditu = Utils.findRequiredViewAsType(source, R.id.jinruditu, "field 'jinruditu'", ImageView.class);
    // Same pattern as for more: the tomap layout is both stored on the activity and made
    // clickable, and its listener is tracked for unbind.
    view = Utils.findRequiredView(source, R.id.tomap, "field 'tomap' and method 'onViewClicked'");
    target.tomap = Utils.castView(view, R.id.tomap, "field 'tomap'", LinearLayout.class);
    view2131298278 = view;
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
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.goutong, "field 'goutong' and method 'onViewClicked'");
    target.goutong = Utils.castView(view, R.id.goutong, "field 'goutong'", Button.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijituijian, "field 'lijituijian' and method 'onViewClicked'");
    target.lijituijian = Utils.castView(view, R.id.lijituijian, "field 'lijituijian'", Button.class);
    view2131297333 = view;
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
    target.noPeo = Utils.findRequiredViewAsType(source, R.id.no_peo, "field 'noPeo'", LinearLayout.class);
    target.Peo = Utils.findRequiredViewAsType(source, R.id.Peo, "field 'Peo'", LinearLayout.class);
    target.lie = Utils.findRequiredViewAsType(source, R.id.lie, "field 'lie'", LinearLayout.class);
    target.puji = Utils.findRequiredViewAsType(source, R.id.puji, "field 'puji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enterDescride, "field 'enterDescride' and method 'onViewClicked'");
    target.enterDescride = Utils.castView(view, R.id.enterDescride, "field 'enterDescride'", TextView.class);
    view2131296853 = view;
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
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cha, colse, lockAll and cha1 views are bound only for clicks and have no activity field,
    // so the viewNNN field is the only reference that lets unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.cha, "method 'onViewClicked'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colse, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lockAll, "method 'onViewClicked'");
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cha1, "method 'onViewClicked'");
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges an overriding class to still run this clearing; a second call throws instead
   * of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoleJobDetailsLikeActivity target = this.target;
    // Copying into a local and checking before any clearing makes a repeated unbind fail loudly
    // with "Bindings already cleared." rather than hitting a null dereference partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this instance no longer reaches the activity, and a second call is
    // rejected, even if a later step throws.
    this.target = null;

    // Every view field the constructor assigned on the activity is reset here, so the activity
    // must not use these fields after unbind; the four click-only views have no activity field and
    // do not appear.
    target.more = null;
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
    target.noPeo = null;
    target.Peo = null;
    target.lie = null;
    target.puji = null;
    target.enterDescride = null;
    target.hr_time = null;
    target.lie1 = null;
    target.lie2 = null;
    target.tvXinyu = null;
    target.tv_yu = null;
    target.collectionImage = null;

    // Removing each listener drops the anonymous objects that capture the activity, so a view that
    // outlives the activity no longer keeps it reachable; each field is then nulled so this object
    // holds no views either.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    // After this step the instance holds no references and cannot be bound again; binding the
    // screen anew requires constructing a new instance.
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
  }
}
