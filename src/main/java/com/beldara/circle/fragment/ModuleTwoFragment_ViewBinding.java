/*
 * Binds ModuleTwoFragment's layout: the constructor looks up each required id under a root view,
 * checks its widget type, stores it in the matching fragment field, and attaches a debounced
 * listener to fourteen views that all call the fragment's single onViewClicked(View). Views of
 * library types such as Banner, MarqueeView and SmartRefreshLayout are only located and cast here;
 * filling and configuring them is left to the fragment. The constructor must run on the UI thread
 * with the layout already inflated into source. unbind reverses everything once, nulling the
 * fragment fields and detaching each listener through the private *ClickView fields it kept.
 */
package com.beldara.circle.fragment;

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
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class ModuleTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it first, so a second unbind call fails on the null
   * check.
   */
  private ModuleTwoFragment target;

  /**
   * The fourteen *ClickView fields hold the views that got listeners, so unbind can clear them
   * without another lookup; four of them (srach_all, gps_layout, mainliejob, resumerealization)
   * have no fragment field and are reachable only from here.
   */
  private View myResumeLibaryClickView;

  private View recommendClickView;

  private View boleRankClickView;

  private View lockAllClickView;

  private View signinClickView;

  private View moreClickView;

  private View myRecClickView;

  private View myTeamClickView;

  private View bolerankLayoutClickView;

  private View ivSearchClickView;

  private View srachAllClickView;

  private View gpsLayoutClickView;

  private View mainliejobClickView;

  private View resumerealizationClickView;

  @UiThread
  public ModuleTwoFragment_ViewBinding(final ModuleTwoFragment target, View source) {
    // If any lookup below throws, the constructor never completes, so the fields and listeners
    // already set on the fragment stay in place and there is no Unbinder to clear them.
    this.target = target;

    // view is reused for each clickable id: the view is found once, cast into the fragment field
    // where one exists, recorded in its *ClickView field, and then given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call and throws
    // IllegalStateException if the id is missing or the view is of another class.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
    // The description string appears only in the exception message when the id is missing, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.my_resumeLibary, "field 'myResumeLibary' and method 'onViewClicked'");
    target.myResumeLibary = Utils.castView(view, R.id.my_resumeLibary, "field 'myResumeLibary'", LinearLayout.class);
    myResumeLibaryClickView = view;
    // Every listener calls the same onViewClicked, so the fragment must tell the source apart from
    // the View argument; DebouncingOnClickListener ignores a tap that arrives while a previous one
    // is still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", LinearLayout.class);
    recommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boleRank, "field 'boleRank' and method 'onViewClicked'");
    target.boleRank = Utils.castView(view, R.id.boleRank, "field 'boleRank'", LinearLayout.class);
    boleRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lockAll is a TextView, so the cast fails if the layout gives this id to a different widget.
    view = Utils.findRequiredView(source, R.id.lockAll, "field 'lockAll' and method 'onViewClicked'");
    target.lockAll = Utils.castView(view, R.id.lockAll, "field 'lockAll'", TextView.class);
    lockAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, the views without a listener are bound as fields only; the fragment can change
    // their content, but taps on them reach onViewClicked only if a clickable ancestor or child
    // passes them on.
    target.listViewRecomms = Utils.findRequiredViewAsType(source, R.id.listview_recomms, "field 'listViewRecomms'", MyListView.class);
    target.ll_zhiweituijian = Utils.findRequiredViewAsType(source, R.id.ll_zhiweituijian, "field 'll_zhiweituijian'", LinearLayout.class);
    // The refresh container is stored but not configured here; any refresh and load callbacks have
    // to be registered by the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myResumeLibaryImg = Utils.findRequiredViewAsType(source, R.id.my_resumeLibary_img, "field 'myResumeLibaryImg'", ImageView.class);
    target.myResumeLibaryTxt = Utils.findRequiredViewAsType(source, R.id.my_resumeLibary_txt, "field 'myResumeLibaryTxt'", TextView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.recommend_img, "field 'recommendImg'", ImageView.class);
    target.recommendTxt = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'recommendTxt'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.boleRankImg = Utils.findRequiredViewAsType(source, R.id.boleRank_img, "field 'boleRankImg'", ImageView.class);
    target.boleRankTxt = Utils.findRequiredViewAsType(source, R.id.boleRank_txt, "field 'boleRankTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.marqueeView_one = Utils.findRequiredViewAsType(source, R.id.marqueeView_one, "field 'marqueeView_one'", MarqueeView.class);
    // signin and more are ImageViews that both receive listeners, unlike the image and text
    // children of the module buttons bound above.
    view = Utils.findRequiredView(source, R.id.signin, "field 'signin' and method 'onViewClicked'");
    target.signin = Utils.castView(view, R.id.signin, "field 'signin'", ImageView.class);
    signinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and label of myRec are bound before the clickable myRec container itself; the order
    // does not matter, because each lookup searches the whole source tree independently.
    target.myRecImg = Utils.findRequiredViewAsType(source, R.id.myRec_img, "field 'myRecImg'", ImageView.class);
    target.myRecTxt = Utils.findRequiredViewAsType(source, R.id.myRec_txt, "field 'myRecTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myRec, "field 'myRec' and method 'onViewClicked'");
    target.myRec = Utils.castView(view, R.id.myRec, "field 'myRec'", LinearLayout.class);
    myRecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTeamImg = Utils.findRequiredViewAsType(source, R.id.myTeam_img, "field 'myTeamImg'", ImageView.class);
    target.myTeamTxt = Utils.findRequiredViewAsType(source, R.id.myTeam_txt, "field 'myTeamTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myTeam, "field 'myTeam' and method 'onViewClicked'");
    target.myTeam = Utils.castView(view, R.id.myTeam, "field 'myTeam'", LinearLayout.class);
    myTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another run of containers and titles bound for display only, including qiuzhi_layout, the
    // one RelativeLayout field.
    target.bolerec = Utils.findRequiredViewAsType(source, R.id.bolerec, "field 'bolerec'", LinearLayout.class);
    target.ll_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'll_title_bar'", LinearLayout.class);
    target.ll_tuijianxibao = Utils.findRequiredViewAsType(source, R.id.ll_tuijianxibao, "field 'll_tuijianxibao'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.mq_title = Utils.findRequiredViewAsType(source, R.id.mq_title, "field 'mq_title'", TextView.class);
    target.mq_title2 = Utils.findRequiredViewAsType(source, R.id.mq_title2, "field 'mq_title2'", TextView.class);
    target.qiuzhi_layout = Utils.findRequiredViewAsType(source, R.id.qiuzhi_layout, "field 'qiuzhi_layout'", RelativeLayout.class);
    // Two parallel groups of avatar, name and number views, boleOne* and boleTwo*, with no
    // listeners; the clickable container for this area is bolerankLayout below, which is separate
    // from the boleRank button bound earlier.
    target.boleOne = Utils.findRequiredViewAsType(source, R.id.bole_one, "field 'boleOne'", CircleImageView.class);
    target.boleOneName = Utils.findRequiredViewAsType(source, R.id.bole_one_name, "field 'boleOneName'", TextView.class);
    target.boleOneNum = Utils.findRequiredViewAsType(source, R.id.bole_one_num, "field 'boleOneNum'", TextView.class);
    target.boleTwo = Utils.findRequiredViewAsType(source, R.id.bole_two, "field 'boleTwo'", CircleImageView.class);
    target.boleTwoName = Utils.findRequiredViewAsType(source, R.id.bole_two_name, "field 'boleTwoName'", TextView.class);
    target.boleTwoNum = Utils.findRequiredViewAsType(source, R.id.bole_two_num, "field 'boleTwoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bolerankLayout, "field 'bolerankLayout' and method 'onViewClicked'");
    target.bolerankLayout = Utils.castView(view, R.id.bolerankLayout, "field 'bolerankLayout'", LinearLayout.class);
    bolerankLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSearch is the clickable ImageView bound with a field; srach_all further down is another
    // clickable view with no field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five CircleImageView avatars bound by numbered fields, with no listeners.
    target.circleImageView1 = Utils.findRequiredViewAsType(source, R.id.circleImageView1, "field 'circleImageView1'", CircleImageView.class);
    target.circleImageView2 = Utils.findRequiredViewAsType(source, R.id.circleImageView2, "field 'circleImageView2'", CircleImageView.class);
    target.circleImageView3 = Utils.findRequiredViewAsType(source, R.id.circleImageView3, "field 'circleImageView3'", CircleImageView.class);
    target.circleImageView4 = Utils.findRequiredViewAsType(source, R.id.circleImageView4, "field 'circleImageView4'", CircleImageView.class);
    target.circleImageView5 = Utils.findRequiredViewAsType(source, R.id.circleImageView5, "field 'circleImageView5'", CircleImageView.class);
    // These last four views are required and clickable but get no fragment field, so their
    // descriptions mention only the method and the fragment sees them only as the View argument of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.srach_all, "method 'onViewClicked'");
    srachAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_layout, "method 'onViewClicked'");
    gpsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainliejob, "method 'onViewClicked'");
    mainliejobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumerealization, "method 'onViewClicked'");
    resumerealizationClickView = view;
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
    ModuleTwoFragment target = this.target;
    // A second unbind throws here rather than failing with a NullPointerException on a field
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is reset so the fragment does not keep views after
    // unbind; fragment code that reads these fields afterwards gets null.
    target.mBanner = null;
    target.mMarqueeView = null;
    target.myResumeLibary = null;
    target.recommend = null;
    target.boleRank = null;
    target.lockAll = null;
    target.listViewRecomms = null;
    target.ll_zhiweituijian = null;
    target.refreshLayout = null;
    target.myResumeLibaryImg = null;
    target.myResumeLibaryTxt = null;
    target.recommendImg = null;
    target.recommendTxt = null;
    target.type_text = null;
    target.boleRankImg = null;
    target.boleRankTxt = null;
    target.title = null;
    target.marqueeView_one = null;
    target.signin = null;
    target.more = null;
    target.myRecImg = null;
    target.myRecTxt = null;
    target.myRec = null;
    target.myTeamImg = null;
    target.myTeamTxt = null;
    target.myTeam = null;
    target.bolerec = null;
    target.ll_title_bar = null;
    target.ll_tuijianxibao = null;
    target.ll_button = null;
    target.ll_banner = null;
    target.mq_title = null;
    target.mq_title2 = null;
    target.qiuzhi_layout = null;
    target.boleOne = null;
    target.boleOneName = null;
    target.boleOneNum = null;
    target.boleTwo = null;
    target.boleTwoName = null;
    target.boleTwoNum = null;
    target.bolerankLayout = null;
    target.ivSearch = null;
    target.circleImageView1 = null;
    target.circleImageView2 = null;
    target.circleImageView3 = null;
    target.circleImageView4 = null;
    target.circleImageView5 = null;

    // Each clickable view has its listener removed and its reference dropped, so the views no
    // longer hold the anonymous listeners that capture the fragment; this block assumes the
    // constructor completed, because any *ClickView field left null would throw here.
    myResumeLibaryClickView.setOnClickListener(null);
    myResumeLibaryClickView = null;
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    boleRankClickView.setOnClickListener(null);
    boleRankClickView = null;
    lockAllClickView.setOnClickListener(null);
    lockAllClickView = null;
    signinClickView.setOnClickListener(null);
    signinClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    myRecClickView.setOnClickListener(null);
    myRecClickView = null;
    myTeamClickView.setOnClickListener(null);
    myTeamClickView = null;
    bolerankLayoutClickView.setOnClickListener(null);
    bolerankLayoutClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    srachAllClickView.setOnClickListener(null);
    srachAllClickView = null;
    gpsLayoutClickView.setOnClickListener(null);
    gpsLayoutClickView = null;
    mainliejobClickView.setOnClickListener(null);
    mainliejobClickView = null;
    resumerealizationClickView.setOnClickListener(null);
    resumerealizationClickView = null;
  }
}
