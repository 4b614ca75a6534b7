/*
 * Builds the home tab, whose layout, requests and click targets all depend on the stored "role"
 * preference. Setup loads the headline marquee and the banner carousel, and restores or saves the
 * current region. Role 1 gets job-seeker labels, a bobbing search icon, the weekly top two and
 * five avatars. Other roles get a paged job list that SmartRefreshLayout drives through the shared
 * `current` counter and the accumulating allJobRows list. One click handler opens other screens or
 * switches tabs, leaving WORK_PAGE and EventBus hints for the next tab. The region picker feeds
 * setregion, which updates the title and app-wide address fields and posts a refresh event.
 */
package com.beldara.circle.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.boleTeanModule.BoleTeanActivity;
import com.beldara.circle.activity.homeModule.BoleRankActivity;
import com.beldara.circle.activity.homeModule.ExclusiveBoleActivity;
import com.beldara.circle.activity.homeModule.PCUpLoadingCurriculumVitaeActivity;
import com.beldara.circle.activity.homeModule.SearchExclusiveBoleActivity2;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.MianshiMsgActivity;
import com.beldara.circle.activity.msgModule.SysMsgActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.EventBusBean;
import com.beldara.circle.bean.responseBean.BoleRankRes;
import com.beldara.circle.bean.responseBean.EntryrollRes;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.HomeBoleImgBean;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.bean.responseBean.RegionSet;
import com.beldara.circle.bean.responseBean.huntingListRsp;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.DescriptionDialog;
import com.beldara.circle.view.GlideImageLoader;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members used here but not declared in this class, such as context, options2, editor, the picker
 * item lists and helpers like goToActivity, isFastClick and Error, are inherited from
 * BaseFragment.
 */
public class ModuleTwoFragment extends BaseFragment {

    /**
     * mq_title and mq_title2 keep their layout text for roles other than 1; initViewAndData
     * relabels them only for role 1.
     */
    @BindView(R.id.mq_title)
    TextView mq_title;

    @BindView(R.id.mq_title2)
    TextView mq_title2;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.more)
    ImageView more;

    @BindView(R.id.signin)
    ImageView signin;

    /**
     * bolePl fills the five avatars and gives them click targets; each avatar opens the home page
     * of the human id at the same index.
     */
    @BindView(R.id.circleImageView1)
    CircleImageView circleImageView1;

    @BindView(R.id.circleImageView2)
    CircleImageView circleImageView2;

    @BindView(R.id.circleImageView3)
    CircleImageView circleImageView3;

    @BindView(R.id.circleImageView4)
    CircleImageView circleImageView4;

    @BindView(R.id.circleImageView5)
    CircleImageView circleImageView5;

    /**
     * Refresh and load-more listeners are attached only for roles other than 1, so for role 1 the
     * layout gets no handlers from this class.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shows allJobRows through jobAdapter; it is made visible only outside role 1.
     */
    @BindView(R.id.listViewRecomm)
    MyListView listViewRecomms;

    @BindView(R.id.boleRank)
    LinearLayout boleRank;

    @BindView(R.id.boleRank_img)
    ImageView boleRankImg;
    @BindView(R.id.boleRank_txt)
    TextView boleRankTxt;

    @BindView(R.id.my_resumeLibary)
    LinearLayout myResumeLibary;

    @BindView(R.id.my_resumeLibary_img)
    ImageView myResumeLibaryImg;
    @BindView(R.id.my_resumeLibary_txt)
    TextView myResumeLibaryTxt;
    @BindView(R.id.qiuzhi_layout)
    RelativeLayout qiuzhi_layout;

    @BindView(R.id.recommend)
    LinearLayout recommend;
    @BindView(R.id.recommend_img)
    ImageView recommendImg;
    @BindView(R.id.recommend_txt)
    TextView recommendTxt;

    @BindView(R.id.myTeam)
    LinearLayout myTeam;
    @BindView(R.id.myTeam_img)
    ImageView myTeamImg;
    @BindView(R.id.myTeam_txt)
    TextView myTeamTxt;

    @BindView(R.id.myRec)
    LinearLayout myRec;
    @BindView(R.id.myRec_img)
    ImageView myRecImg;
    @BindView(R.id.myRec_txt)
    TextView myRecTxt;

    @BindView(R.id.bole_one_num)
    TextView boleOneNum;

    @BindView(R.id.bole_two_num)
    TextView boleTwoNum;
    @BindView(R.id.bole_one_name)
    TextView boleOneName;

    @BindView(R.id.bole_two_name)
    TextView boleTwoName;
    /**
     * Headline marquee, filled by entryroll from the headline response list.
     */
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;

    /**
     * Marquee of hunting-list job names and commissions; onStart starts its flipping and onStop
     * stops it.
     */
    @BindView(R.id.marqueeView_one)
    MarqueeView marqueeView_one;

    @BindView(R.id.bole_one)
    CircleImageView boleOne;
    @BindView(R.id.bole_two)
    CircleImageView boleTwo;

    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    /**
     * Carousel whose image paths and click routing are both set up in the banner callback inside
     * entryroll.
     */
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.bolerec)
    LinearLayout bolerec;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.lockAll)
    TextView lockAll;
    @BindView(R.id.bolerankLayout)
    LinearLayout bolerankLayout;
    @BindView(R.id.ll_tuijianxibao)
    LinearLayout ll_tuijianxibao;


    @BindView(R.id.ll_title_bar)
    LinearLayout ll_title_bar;



    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.ll_zhiweituijian)
    LinearLayout ll_zhiweituijian;

    /**
     * Stays null until the picker sets it; while it is empty, setregion sends no chosen region and
     * the reply's last region is shown instead.
     */
    String regionId;

    /**
     * Unregisters from the default EventBus once the fragment is destroyed, so no more events
     * reach it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_module_two;
    }

    @Override
    protected void initViewAndData() {
        // The cast requires the host to be MainActivity; onViewClicked later calls setTabSelection
        // on this reference.
        activity = ((MainActivity) getActivity());

        initJsonDataElse();
        regionAll(); //获取省市区
        // On the first call regionId is still null, so this restores the region last saved on the
        // server rather than setting a new one.
        setregion();
        // Starts the headline and banner requests for both roles.
        entryroll();

        // A missing role preference defaults to 1, so an unknown role gets the job-seeker layout.
        if (PreferenceUtils.getInt(context, "role", 1) == 1){
            myRec.setVisibility(View.GONE);
            bolerec.setVisibility(View.GONE);
            myResumeLibaryTxt.setText("热招职位");
            myResumeLibaryImg.setImageResource(R.mipmap.rzzwicon);

            boleRankTxt.setText("求职攻略");
            boleRankImg.setImageResource(R.mipmap.qzglicon);

            mq_title.setText("入职喜报");
            mq_title2.setText("资深伯乐全程免费为您服务");


            myTeamTxt.setText("求职进展");
            recommendTxt.setText("专属伯乐");
            qiuzhi_layout.setVisibility(View.VISIBLE);




            // Creates the endless bobbing animation and keeps it in animator, which is why onStart
            // restarts it only for role 1.
            setTranslateAnimation(ivSearch);

            // The ranking and avatar requests run only for role 1, which is also where
            // bolerankLayout is made visible.
            bolePl();

        } else {
            // This branch covers every role other than 1, but loadJobList only sends requests when
            // the role is exactly 0.
            listViewRecomms.setVisibility(View.VISIBLE);
            ll_zhiweituijian.setVisibility(View.VISIBLE);

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // If CheckWork fails, the header is closed as failed so the spinner does not
                    // hang.
                    if (!CheckWork()){
                        refreshLayout.finishRefresh(false);
                        return;
                    }
                    // The page is reset here and again inside loadJobList, so a pull-down always
                    // asks for page 1.
                    current=1;
                    loadJobList(true);
                }
            });

            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (!CheckWork()){
                        refreshLayout.finishLoadMore(false);

                        return;
                    }
                    // The page is advanced before the request; loadJobList steps it back on
                    // failure so the same page is retried next time.
                    current++;
                    loadJobList(false);
                }
            });
            // Initial load, treated as a refresh so it replaces the list and creates the adapter.
            loadJobList(true);

        }


    }
    /**
     * Loads the top two of the weekly ranking (size "2") and the five home avatars. It reads
     * ranking indexes 0 and 1 only where the reply has them, and exactly 0 to 4 below, one per bound view.
     */
    private void bolePl(){
        bolerankLayout.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("current", 1);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "2");
            jsonObject.put("sort",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request asks for page 1 with size "2", so at most two ranking rows are expected for
        // the two bound slots.
        OkHttp3Utils.getInstance().doPostJson("推荐伯乐总榜排行列表", "https://test-new.jobapp.example/ranking/week-total", jsonObject.toString(), new GsonObjectCallback<BoleRankRes>() {
            @Override
            public void onUi(BoleRankRes res) {

                // State 0 is the success code throughout this class; any other state goes to the
                // inherited Error handler.
                if (res.getState() == 0) {

                    List<BoleRankRes.DataBean.RowsBean> rankRows = res.getData().getRows();
                    // 伯乐排行榜
                    // Early in a week fewer than two boles may be ranked, so only the rows present are shown.
                    if (rankRows.size() > 0) {
                        Glide.with(context).load(rankRows.get(0).getBoleImage()).apply(options2).into(boleOne);
                        boleOneName.setText(rankRows.get(0).getBoleName());// 伯乐名字
                        boleOneNum.setText("推荐人数" + rankRows.get(0).getBoleRecomNum());
                    }
                    if (rankRows.size() > 1) {
                        Glide.with(context).load(rankRows.get(1).getBoleImage()).apply(options2).into(boleTwo);
                        boleTwoName.setText(rankRows.get(1).getBoleName());// 伯乐名字
                        boleTwoNum.setText("推荐人数" + rankRows.get(1).getBoleRecomNum());
                    }

                } else {
                    Error(res.getState(),res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

        JSONObject jsonObject1 = new JSONObject();

        try {
            jsonObject1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The avatar request sends only the stored human id.
        OkHttp3Utils.getInstance().doPostJson("首页伯乐头像", "https://test-new.jobapp.example/bole/home-boleHead", jsonObject1.toString(), new GsonObjectCallback<HomeBoleImgBean>() {
            @Override
            public void onUi(HomeBoleImgBean boleImgBean) {

                // The five loads and click bindings below assume the data list holds at least five
                // entries; failed states are ignored silently.
                if (boleImgBean.getState() == 0) {

                    // 伯乐头像
                    Glide.with(context).load(boleImgBean.getData().get(0).getBoleImage()).apply(options2).into(circleImageView1);
                    Glide.with(context).load(boleImgBean.getData().get(1).getBoleImage()).apply(options2).into(circleImageView2);
                    Glide.with(context).load(boleImgBean.getData().get(2).getBoleImage()).apply(options2).into(circleImageView3);
                    Glide.with(context).load(boleImgBean.getData().get(3).getBoleImage()).apply(options2).into(circleImageView4);
                    Glide.with(context).load(boleImgBean.getData().get(4).getBoleImage()).apply(options2).into(circleImageView5);

                    // Each listener reads the human id from the same response object, so a click
                    // opens the page of the bole whose image was loaded into that view.
                    circleImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(boleImgBean.getData().get(0).getHumanId());
                        }
                    });
                    circleImageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(boleImgBean.getData().get(1).getHumanId());
                        }
                    });
                    circleImageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(boleImgBean.getData().get(2).getHumanId());
                        }
                    });
                    circleImageView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(boleImgBean.getData().get(3).getHumanId());
                        }
                    });
                    circleImageView5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToHomePageActivity(boleImgBean.getData().get(4).getHumanId());
                        }
                    });

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Shows a one-time guide image for role 0 or role 1; with the role unset the default of -1
     * matches neither.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The flag is written only when the positive button is tapped, so until then the guide
        // appears again on every resume.
        if (!PreUtils.getBoolean(getContext(),"ModuleTwoFragment_bole",false)) {
            if (PreferenceUtils.getInt(context, "role", -1) == 0){
                DescriptionDialog dialog = new DescriptionDialog(getContext()).builder().setImage(R.mipmap.bole_home)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreUtils.putBoolean(getContext(),"ModuleTwoFragment_bole",true);
                            }
                        });
                dialog.show();
            }
        }
        // The job-seeker guide uses its own preference key, so dismissing one role's guide never
        // hides the other's.
        if (!PreUtils.getBoolean(getContext(),"ModuleTwoFragment",false)) {
            if (PreferenceUtils.getInt(context, "role", -1) == 1){
                DescriptionDialog dialog = new DescriptionDialog(getContext()).builder().setImage(R.mipmap.homepage)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreUtils.putBoolean(getContext(),"ModuleTwoFragment",true);
                            }
                        });
                dialog.show();
            }
        }
    }
    /**
     * Stays null until the first successful page arrives, and is recreated on each successful
     * refresh.
     */
    MainMyAdapter jobAdapter;
    /**
     * Loads one job page for role 0 and, on every call, also reloads the hunting-list marquee.
     * With refresh true it replaces the list; with false it appends the page in `current`.
     */
    private void loadJobList(final boolean refresh) {

        // Forcing page 1 here makes callers that pass true independent of the counter's previous
        // value.
        if (refresh) {
            current = 1;
        }
        // This reads the role with a default of 1, so only an explicitly stored 0 loads anything.
        if (PreferenceUtils.getInt(context, "role", 1) == 0) {

            // The progress dialog is dismissed only by the job list callback, whatever becomes of
            // the hunting-list request.
            showDialog("");
            // The hunting-list request has an empty JSON body and only refreshes the marquee text.
            OkHttp3Utils.getInstance().doPostJson("猎聘职位轮播列表", "https://test-new.jobapp.example/bolecircle/homepage/bole/job/huntingList", new JSONObject().toString(), new GsonObjectCallback<huntingListRsp>() {
                @Override
                public void onUi(huntingListRsp rsp) {
                    if (rsp.getState() == 0) {

                        List<String> allstr = new ArrayList();
                        // On an empty list startWithList is skipped, so the marquee keeps whatever
                        // it showed before.
                        if (rsp.getData().size()!=0){
                            for (huntingListRsp.DataBean bean : rsp.getData()){
                                // An empty, "0" or "0.00" append commission counts as none; the
                                // base commission is then tested the same way, and with none at
                                // all only the name and two newlines are shown.
                                if (StringUtils.isEmpty(bean.getAppendCommission()) || StringUtils.equals(bean.getAppendCommission(), "0") || StringUtils.equals(bean.getAppendCommission(), "0.00")){
                                    if (StringUtils.isEmpty(bean.getCommission()) || StringUtils.equals(bean.getCommission(), "0") || StringUtils.equals(bean.getCommission(), "0.00")){
                                        allstr.add(bean.getName()+"\n\n");
                                    } else {
                                        allstr.add(bean.getName()+"\n\n佣金：¥"+bean.getCommission());
                                    }
                                } else {
                                    // With a base commission of "120" and an append of "30", the
                                    // line reads name, two newlines, then "佣金：¥120 + ¥30".
                                    allstr.add(bean.getName()+"\n\n佣金：¥"+bean.getCommission()+( bean.getAppendCommission().equals("0.00")?"":" + ¥"+bean.getAppendCommission()));
                                }


                            }
                            marqueeView_one.startWithList(allstr);
                        }

                    } else {
                        Error(rsp.getState(),rsp.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

            JSONObject jsonObject = new JSONObject();

            try {
                // The page number comes from the shared counter, which the listeners have already
                // set to 1 or advanced.
                jsonObject.put("current", current);
                jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                jsonObject.put("size", "20");
                jsonObject.put("sort","1");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Fixed page size "20" and sort "1"; an empty page on load-more is how the end of the
            // list is detected.
            OkHttp3Utils.getInstance().doPostJson("伯乐圈首页职位列表", "https://test-new.jobapp.example/recruitment/homeindex/position-list", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
                @Override
                public void onUi(JobRes res) {

                    // The dialog is dismissed before the state check so it closes on both success
                    // and server error.
                    dismissDialog();
                    if (res.getState() == 0) {
                        List<JobRes.DataBean.RecordsBean> pageJobs = res.getData().getRecords();
                        // The refresh path replaces the contents and builds a fresh adapter over
                        // the same allJobRows list.
                        if (refresh) {
                            allJobRows.clear();
                            allJobRows.addAll(pageJobs);
                            jobAdapter = new MainMyAdapter(context, allJobRows,"");
                            listViewRecomms.setAdapter(jobAdapter);
                            refreshLayout.finishRefresh(true);
                        } else {
                            // An empty load-more page marks the footer as finished, and `current`
                            // stays on the empty page number.
                            if (pageJobs.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // The adapter holds allJobRows itself, so appending here and
                                // notifying below shows the new rows without rebinding.
                                allJobRows.addAll(pageJobs);
                            }
                            // The adapter is built here if no refresh has succeeded yet.
                            if (jobAdapter == null) {
                                jobAdapter = new MainMyAdapter(context, allJobRows,"");
                                listViewRecomms.setAdapter(jobAdapter);
                            }
                            jobAdapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }

                    } else {
                        // On failure the counter goes back one page only for load-more; a refresh
                        // is already at page 1.
                        if (refresh) {
                            refreshLayout.finishRefresh(false);

                        } else {
                            // For example, if page 3 fails, `current` returns to 2 and the next
                            // load-more asks for page 3 again.
                            current--;
                            refreshLayout.finishLoadMore(false);
                        }
                        Error(res.getState(),res.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // A network failure reverts the page and closes the spinner exactly as a
                    // server error does, but shows no message.
                    dismissDialog();
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            });


        } else {
            // For roles other than 0 nothing is fetched, so any open header or footer is closed to
            // end its spinner.
            refreshLayout.closeHeaderOrFooter();
        }


    }

    MainActivity activity;

    /**
     * One handler serves all listed view ids; resource ids are not constants in library modules,
     * hence the lint suppression.
     */
    @OnClick({R.id.srach_all, R.id.more, R.id.signin, R.id.resumerealization, R.id.boleRank, R.id.my_resumeLibary,
            R.id.recommend, R.id.myTeam, R.id.myRec, R.id.gps_layout, R.id.iv_search,R.id.lockAll,R.id.mainliejob,R.id.bolerankLayout})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The click is acted on only when isFastClick returns true, so repeated quick taps are
        // dropped.
        if (isFastClick()) {
            switch (view.getId()) {
                // Both roles switch to tab 1 and store WORK_PAGE 0 for that tab; only roles other
                // than 1 also post an EventBusBean with "全部".
                case R.id.lockAll://解锁全部职业
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        activity.setTabSelection(1);
                        PreferenceUtils.putInt(context, "WORK_PAGE", 0);
                    } else {
                        activity.setTabSelection(1);//转移到热抢职位
                        PreferenceUtils.putInt(context, "WORK_PAGE", 0);
                        EventBus.getDefault().post(new EventBusBean(true, "全部"));
                    }
                    break;
                case R.id.srach_all://搜索
                    if (PreferenceUtils.getInt(context, "role", 1)==1){
                        goToActivity(SearchedActivity.class);
                    }else {
                        goToActivity(SearchedActivity.class);
                    }
                    break;
                // Besides selecting tab 1 at page 0, this sets IS_LIE and posts "猎聘", so
                // subscribers on the job tab can select the hunting view.
                case R.id.mainliejob://猎聘助手
                    activity.setTabSelection(1);
                    PreferenceUtils.putInt(context, "WORK_PAGE", 0);
                    PreferenceUtils.putBoolean(context,"IS_LIE",true);
                    EventBus.getDefault().post(new EventBusBean(true, "猎聘"));
                    break;
                case R.id.bolerankLayout:
                    goToActivity(BoleRankActivity.class);
                    break;

                // Role 1 gets the two-item menu; every other role gets the three-item menu.
                case R.id.more:
                    //ui布局更新
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        showPopUpCaiDMan();
                    } else {
                    showPopUpCaiD();
                }
                    break;

                case R.id.signin:
                    goToActivity(SysMsgActivity.class);
                    break;

                case R.id.resumerealization://上传简历界面
                    goToActivity(UpResumeActivity.class);
                    break;

                case R.id.boleRank://伯乐排行
                    // Role 1 opens a fixed web page titled "求职攻略" in H5Nowebview; other roles open
                    // the ranking screen.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        startActivity(new Intent(context,H5Nowebview.class).putExtra("title","求职攻略").putExtra("url","http://www.jobapp.example/bolequanraiders/raiders.html?urls=2"));
                    } else {
                        goToActivity(BoleRankActivity.class);
                    }
                    break;

                case R.id.my_resumeLibary:   //我的简历库
                    // Both branches do the same thing: select tab 1 and store WORK_PAGE 1.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        activity.setTabSelection(1);        //用来设置该fragment的状态并转移到下个fragemnt
                        PreferenceUtils.putInt(context, "WORK_PAGE", 1);
                    } else {

                        activity.setTabSelection(1); //转移到热抢职位
                        PreferenceUtils.putInt(context, "WORK_PAGE", 1);

                    }
                    break;

                // The same button opens the exclusive-bole screen for role 1 and the bole help
                // list for other roles.
                case R.id.recommend://专属伯乐
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        goToActivity(ExclusiveBoleActivity.class);
                    } else {
                        goToActivity(BoleHelpListActivity.class);
                    }
                    break;

                // Role 1 sees interview messages here; other roles see their team screen.
                case R.id.myTeam://我的求职进展
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        goToActivity(MianshiMsgActivity.class);
                    } else {
                        goToActivity(BoleTeanActivity.class);
                    }
                    break;

                case R.id.myRec://我发起的推荐
                    goToActivity(MyRecommendationActivity.class);
                    break;

                // Opens the three-level region picker, whose result flows through
                // queryAssignmentID into setregion.
                case R.id.gps_layout://当前所在区域、
                    showPickerView();
                    break;
                case R.id.iv_search://搜索专属伯乐
                    goToActivity(SearchExclusiveBoleActivity2.class);
                    break;
            }
        }
    }

    /**
     * Created only for role 1 by setTranslateAnimation; null for other roles, which is why both
     * lifecycle methods check it.
     */
    ValueAnimator animator;
    @Override
    public void onStart() {
        super.onStart();
        marqueeView_one.startFlipping();
        // The animation is restarted on each start only for role 1, matching the only branch that
        // creates it.
        if (animator != null && PreferenceUtils.getInt(context, "role", 1) == 1) {
            animator.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling on stop halts the endless animation while the fragment is not visible.
        marqueeView_one.stopFlipping();
        if (animator != null){
            animator.cancel();
        }
    }

    /**
     * Page number shared by the refresh listeners and loadJobList; it starts at 1.
     */
    private int current = 1;

    private ArrayList<FunctionBeanRes> allLabel;
    private ArrayList<MoreBoleRes.DataBean.RecordsBean> allRows = new ArrayList<MoreBoleRes.DataBean.RecordsBean>();
    /**
     * Accumulates every loaded job page; the adapter keeps a reference to this list, so it is
     * cleared and refilled rather than replaced.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allJobRows = new ArrayList<JobRes.DataBean.RecordsBean>();

    /**
     * 头条的 信息显示
     */
    private void entryroll() {

        // Sends the role as userStatus, "0" for role 1 and "1" otherwise, plus the stored human
        // id.
        JSONObject jsonObject = new JSONObject();

        try {
            //0、学生；1、老板
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                jsonObject.put("userStatus", "0");
            } else {
                jsonObject.put("userStatus", "1");
            }
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("APP首页头条信息展示", "https://test-new.jobapp.example/personal/recruitment/home/headline", jsonObject.toString(), new GsonObjectCallback<EntryrollRes>() {
            @Override
            public void onUi(EntryrollRes res) {
                // A null reply is ignored; a non-zero state or null data shows the server message
                // as a toast.
                if ((null != res)) {
                    if (res.getState() == 0 && null != res.getData()) {
                        // 头条
                        mMarqueeView.startWithList(res.getData());
                    } else {
                        ToastOnUi.bottomToast(res.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


        /**
         * 轮播的  banner图
         */
        List<String> bannerdatas = new ArrayList<>();
        // Sends phoneType "3" for role 1 and "0" for other roles; the banner set returned depends
        // on it.
        JSONObject json01 = new JSONObject();

        try {
            //0、学生；1、老板
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                json01.put("phoneType", "3");
            } else {
                json01.put("phoneType", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback both fills bannerdatas and sets up the carousel, so the banner starts only
        // after a successful reply.
        OkHttp3Utils.getInstance().doPostJson("获取banner图列表", "https://test-new.jobapp.example/basic/skill/list/banner", json01.toString(), new GsonObjectCallback<com.beldara.circle.bean.responseBean.Banner>() {
            @Override
            public void onUi(com.beldara.circle.bean.responseBean.Banner entryrollRes) {
                if ((null != entryrollRes)) {
                    if (entryrollRes.getState() == 0 && null != entryrollRes.getData()) {

                        // Image paths are copied in response order, so a carousel position maps to
                        // the same index in getData for the click handler.
                        for (int i = 0; i < entryrollRes.getData().size(); i++) {
                            bannerdatas.add(entryrollRes.getData().get(i).getBanerPath());
                        }
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Banners with an empty image path do nothing on click; the rest
                                // are routed by their name.
                                if (StringUtils.isNotEmpty(entryrollRes.getData().get(position).getBanerPath())) {
                                    // This banner name launches a WeChat mini program through the
                                    // open SDK, using the fixed page path below.
                                    if (StringUtils.equals(entryrollRes.getData().get(position).getBanerName(), "新春红包")) {
                                        String appId ="YOUR_WECHAT_APP_ID"; // 填应用AppId
                                        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = "YOUR_MINIPROGRAM_ID"; // 填小程序原始id
                                        req.path = "/pages/base/base";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                        api.sendReq(req);
                                    } else if (entryrollRes.getData().get(position).getBanerName().equals("云聘会")|| entryrollRes.getData().get(position).getBanerName().equals("yunzhaopin")){
                                        Uri uri;
                                        if (StringUtils.isEmpty(entryrollRes.getData().get(position).getBannerAliUrl())){
                                             uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID");
                                        } else {
                                             uri = Uri.parse(entryrollRes.getData().get(position).getBannerAliUrl());

                                        }

                                        // If no installed app handles the URI, startActivity
                                        // throws ActivityNotFoundException, which is turned into a
                                        // toast.
                                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            ToastOnUi.bottomToast("没有安装可以打开该链接的应用");
                                        }
                                    }else if (StringUtils.equals(entryrollRes.getData().get(position).getBanerName(), "伯乐圈")) {
                                        // 不跳转
                                    } else {
                                        // Every other name opens the banner's URL in H5Nowebview,
                                        // titled with the banner name.
                                        startActivity(new Intent(getActivity(), H5Nowebview.class)
                                                .putExtra("title", entryrollRes.getData().get(position).getBanerName())
                                                .putExtra("url", entryrollRes.getData().get(position).getBanerUrl()));
                                    }
                                }
                            }
                        });
                        // The carousel is configured with no indicator, Glide loading, a 5000 ms
                        // delay and auto play; start must be called after all setters.
                        mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                        //设置图片加载器
                        mBanner.setImageLoader(new GlideImageLoader());
                        //设置图片集合
                        mBanner.setImages(bannerdatas);
                        //设置banner动画效果
                        mBanner.setBannerAnimation(Transformer.ForegroundToBackground);
                        //设置自动轮播，默认为true
                        mBanner.isAutoPlay(true);
                        //设置轮播时间
                        mBanner.setDelayTime(5000);
                        //banner设置方法全部调用完毕时最后调用
                        mBanner.start();
                        // Requesting focus for the banner after it starts pulls focus to the
                        // carousel.
                        mBanner.setFocusable(true);
                        mBanner.setFocusableInTouchMode(true);
                        mBanner.requestFocus();

                    } else {
                        ToastOnUi.bottomToast(entryrollRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Unlike the other requests here, a banner failure shows a generic server-error
                // toast.
                ToastOnUi.bottomToast("服务器异常，请求失败");

            }
        });

    }

    /**
     * Holds whichever menu is open; the touch listener nulls it when it dismisses the window.
     */
    PopupWindow popupWindow;

    /**
     * popwindows界面
     */
    private void showPopUpCaiD() {
        // Three-item menu for roles other than 1: PC résumé upload, invite-identity dialog, and
        // résumé upload.
        View v = getLayoutInflater().inflate(R.layout.pop_up_cai_d, null, false);
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // Anchored top-right, 20 px from the edge and 11% of the screen height down; on a 1920 px
        // screen that is (int)(0.11 × 1920) = 211 px.
        popupWindow.showAtLocation(more, Gravity.TOP | Gravity.RIGHT, 20, (int) (0.11 * height));
        // Dims the whole activity window; the dismiss listener below restores alpha 1.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        // A touch handled by the root view dismisses the window; returning false leaves the event
        // unconsumed.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        v.findViewById(R.id.pop_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActivity(PCUpLoadingCurriculumVitaeActivity.class);
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.pop_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteFriendIdentitySelectionDialog();
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.pop_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so "Main" is stored under FileUpsActivity before
                // UpResumeActivity starts and can read it.
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                goToActivity(UpResumeActivity.class);
                popupWindow.dismiss();
            }
        });
        // Restoring alpha on dismiss covers every way the window closes: item click, touch or
        // outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop窗口关闭时恢复屏幕透明度
                setBackgroundAlpha(1f);
            }
        });

    }


    /**
     * popwindows界面
     */
    private void showPopUpCaiDMan() {
        // Two-item menu for role 1: a new résumé screen and an invite share.
        View v = getLayoutInflater().inflate(R.layout.pop_up_cai_d_man, null, false);
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        popupWindow.showAtLocation(more, Gravity.TOP | Gravity.RIGHT, 20, (int) (0.11 * height));
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        v.findViewById(R.id.pop_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActivity(NewResumeActivity.class);
                popupWindow.dismiss();
            }
        });
        // The job-seeker menu skips the identity dialog and invites with identity 1 directly.
        v.findViewById(R.id.pop_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).showqfenxiangYaoqing(1);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop窗口关闭时恢复屏幕透明度
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Sets the alpha of the host activity's whole window; it requires context to be an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /*选择邀请标识弹窗*/
    private void inviteFriendIdentitySelectionDialog() {
        // Centered dialog that lets the user choose which identity to invite as, then hands that
        // choice to the activity's share method.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_center_invite_friend_identity_selection, null);
        dialog.setContentView(inflate);
        ImageView iv_job_seeker, iv_bole, iv_cancel;
        iv_job_seeker = inflate.findViewById(R.id.iv_job_seeker);
        iv_bole = inflate.findViewById(R.id.iv_bole);
        iv_cancel = inflate.findViewById(R.id.iv_cancel);
        // Identity 1 is passed for the job-seeker choice and 2 for the bole choice; the host must
        // be a BaseActivity.
        iv_job_seeker.setOnClickListener(new View.OnClickListener() { //求职者
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).showqfenxiangYaoqing(1);
                dialog.dismiss();
            }
        });
        iv_bole.setOnClickListener(new View.OnClickListener() { //伯乐
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).showqfenxiangYaoqing(2);
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Stretches the dialog content to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /***************************** 定位选择地址 ******************************/
    /**
     * 选择所在地区
     */
    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three names are joined with two spaces because queryAssignmentID splits on
                // exactly that separator to recover them.
                String tx = options1Items.get(options1).getPickerViewText() + "  " +
                        options2Items.get(options1).get(options2) + "  " +
                        options3Items.get(options1).get(options2).get(options3);

                // The title shows the county-level name at once, before the region request
                // replies.
                title.setText( options3Items.get(options1).get(options2).get(options3));

                queryAssignmentID(tx);
            }
        })
                .setTitleText("选择所属区域")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333)) //当前选中项字体颜色
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        // The three lists are parallel by index: options2Items is indexed by province, and
        // options3Items by province and then city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //根据地址获取到相应的县/区 id
    private void queryAssignmentID(String address1) {
        // With a limit of -1 the split keeps empty trailing parts, so "A  B  C" always gives three
        // entries ["A","B","C"].
        String[] addr1 = address1.split("  ", -1);
        int provincePosition = returnProvince(addr1[0]);//省级位置
        // Each level is searched using the position found one level up, so province, city and
        // county must be resolved in this order.
        int cityPosition = returnCity(addr1[1], provincePosition);//市级位置
        int countyPosition = returnCounty(addr1[2], cityPosition);//县级位置
        // The county position, not a name, becomes regionId as a decimal string; for example a
        // position of 37 becomes "37".
        regionId = "" + countyPosition;
        setregion();
    }


    //保存区域
    private void setregion() {
        // Saves the region for the stored human id; called at setup with regionId null and after
        // each picker choice.
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            json.put("regionId", regionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("设置当前所在地区", "https://test-new.jobapp.example/bolecircle/region/set", json.toString(), new GsonObjectCallback<RegionSet>() {
            @Override
            public void onUi(RegionSet set) {
                if (set.getState() == 0) {
                    // With a chosen region, the reply's district name and the local regionId
                    // become the app-wide address; otherwise the server's last id and name are
                    // used.
                    if (StringUtils.isNotEmpty(regionId)){
                        title.setText(set.getData().getDistrictName());
                        BoleCircleApp.getInstance().addressId = regionId;
                        BoleCircleApp.getInstance().addressName = set.getData().getDistrictName();
                    } else {
                        title.setText(set.getData().getLastName());
                        BoleCircleApp.getInstance().addressId = set.getData().getLastId();
                        BoleCircleApp.getInstance().addressName = set.getData().getLastName();
                    }
                    // Posted only on success, so other subscribers reload for the new region only
                    // after it has been saved.
                    EventBus.getDefault().post(new EventBusRefreshUI("regionset"));

                } else {
                    ToastOnUi.bottomToast(set.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Moves the view's Y translation from 0 to -10 and back to 0 px over 1500 ms, restarting
     * forever with an accelerate-decelerate curve; it starts immediately and is stored in animator
     * for the lifecycle methods.
     */
    private void setTranslateAnimation(final ImageView iv_chat_head) {
        //属性动画
        //从0 到  -10  到  0的数值过度过程
        animator = ValueAnimator.ofInt(0, -10,0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //取当前动画值作为纵向偏移
                int curValue = (int) animation.getAnimatedValue();
                // The animated integer is used directly as a pixel offset, so the icon rises at
                // most 10 px.
                iv_chat_head.setTranslationY(curValue);
                //更新动画
                iv_chat_head.requestLayout();
            }
        });
        //重复模式：重新开始
        animator.setRepeatMode(ValueAnimator.RESTART);
        //重复 次数
        animator.setRepeatCount(ValueAnimator.INFINITE);
        //插值器
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        //动画执行时间
        animator.setDuration(1500);
        //属性动画启动
        animator.start();
    }
}
