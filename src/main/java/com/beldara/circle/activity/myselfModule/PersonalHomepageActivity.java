/*
 * Shows one person's profile page: either the person whose id arrives in the "humanId" extra, or
 * the logged-in user. The page has a header of basic details and four tabbed fragment pages.
 * initViewAndData picks the id, starts the profile request, and wires pull-to-refresh and the
 * scroll listener. personalHomepage posts the request and, on success, uses the presence of a bole
 * id to choose the tab set and the help-find button, then fills the header. getFragments stores
 * the tab titles in mDataList, which both tab strips read, so the pager adapter must be set before
 * the indicators are built. dealWithViewPager runs after layout and records the toolbar height
 * that the scroll listener uses to pin a second copy of the tab strip.
 */
package com.beldara.circle.activity.myselfModule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.fragment.myselfModule.AnswerFragment;
import com.beldara.circle.fragment.myselfModule.BoleInformationFragment;
import com.beldara.circle.fragment.myselfModule.DynamicFragment;
import com.beldara.circle.fragment.myselfModule.ExperienceFragment;
import com.beldara.circle.fragment.myselfModule.PutQuestionsToFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ScreenUtil;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ButtonBarLayout;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.beldara.circle.view.JudgeNestedScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人主页，分样式，根据不同样式搭配不同接口
 */

public class PersonalHomepageActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout buttonBarLayout;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.bottom_lin)
    LinearLayout bottom_lin;//底部线性布局，关注、私信等

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;//头像
    @BindView(R.id.tv_follow)
    TextView tvFollow;//关注
    @BindView(R.id.tv_fans)
    TextView tvFans;//粉丝
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_address)
    TextView tvAddress;//地址
    @BindView(R.id.iv_sex)
    ImageView ivSex;//性别
    @BindView(R.id.tv_help_find)
    TextView tv_help_find;//帮找
    @BindView(R.id.tv_personalized_signature)
    TextView tvPersonalizedSignature;//个性签名
    @BindView(R.id.iv_update_message)
    ImageView ivUpdateMessage;//完善页面
    @BindView(R.id.tv_company)
    TextView tvCompany;//所在公司
    @BindView(R.id.toolbar_username)
    TextView toolbarUsername;

    /**
     * Toolbar height in pixels, set by dealWithViewPager after layout. The scroll listener shows
     * the pinned tab strip once the in-page strip's screen y drops below this value; until it is
     * set, the threshold is 0.
     */
    int toolBarPositionY = 0;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String[] mTitles;
    private List<String> mDataList;//Fragment集合对应的标题
    private int mOffset = 0;
    /**
     * Scroll offset clamped to the range 0 to h inside the scroll listener. It drives the alpha of
     * the button bar and of the toolbar background.
     */
    private int mScrollY = 0;
    private RequestOptions sharedOptions;
    /**
     * True when the last successful profile load returned a non-empty bole id. It is set in
     * mViewPger_fragment and read by the help-find click to choose which request to send.
     */
    private boolean isBole = false; //是否是伯乐
    /**
     * Id of the person whose page is shown. When no extra is passed, it is the logged-in id stored
     * under "humanid".
     */
    private String human_id;
    /**
     * Last response with state 0 from personalHomepage. The help-find click reads its bole id or
     * id, so that click depends on a successful load having stored it first.
     */
    HomeViewRes homeViewRes;
    @BindView(R.id.tv_private_letter)
    TextView tv_private_letter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    public void setNavigationOrStatusBar() {
        // ImmersionBar tints the status bar with mainColor and makes the content fit below the
        // system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    //刷新数据
    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        // The refresh listener in initViewAndData posts the start event to the tab pages. This
        // handler receives the matching end event and stops the SmartRefreshLayout animation,
        // passing isRefreshState as success or failure. Every event goes to the base class handler
        // first.
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("Refresh four module pages of my home page end")) {
            if (event.isRefreshState()) {
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    protected void initViewAndData() {
        // Circle-cropped avatar loading with a placeholder, shared by every Glide load of the
        // header image.
        sharedOptions = new RequestOptions().circleCrop()
                .placeholder(R.mipmap.touxiang_big);
        // A null or empty extra falls back to the logged-in id. With no extra, the page therefore
        // shows the user's own profile.
        String stringExtra = getIntent().getStringExtra("humanId");
        if (StringUtils.isEmpty(stringExtra)) {
            human_id = PreferenceUtils.getString(context, "humanid", "");//在职人员或者应聘人员休息humanid
        } else {
            human_id = stringExtra;
        }
        //首先要看看人的id和传过来的单是否相等，如果相等就不展示底部
        if (human_id.equals(PreferenceUtils.getString(context, "humanid", ""))) {
            // The bottom follow and private-letter bar is hidden on the user's own page. If both
            // ids are empty, "" equals "" and the bar is hidden as well.
            bottom_lin.setVisibility(View.GONE);
        }
        // First profile load. onResume also calls personalHomepage, so each return to this screen
        // reloads the header and tabs.
        personalHomepage(human_id);
        // Pulling down only broadcasts the refresh event to the tab fragments; it does not reload
        // the header. The spinner keeps running until onEventMainThread sees the end event.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new EventBusRefreshUI("Refresh four module pages of my home page"));
            }
        });

        // Posting to the toolbar defers the measurement until after layout. Otherwise the toolbar
        // and indicator heights could still read 0, and the pager height and pin threshold would
        // be wrong.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fade distance: 170 dp converted to pixels. Scrolling past it leaves the bar fully
            // opaque.
            int h = UIUtils.dp2px(170);
            // White with its alpha byte cleared, so a computed alpha can be ORed into the top 8
            // bits.
            int color = ContextCompat.getColor(getApplicationContext(), R.color.white) & 0x00ffffff;
            int lastScrollY = 0;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reads the in-page tab strip's y position on screen. When it rises above the
                // toolbar bottom, the copy in the toolbar is shown and setNeedScroll(false) is
                // passed to the scroll view; otherwise the copy is hidden and true is passed.
                int[] location1 = new int[2];
                magicIndicator.getLocationOnScreen(location1);
                if (location1[1] < toolBarPositionY) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                    scrollView.setNeedScroll(false);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                }

                // Fading only runs while the previous position was below h. After the bar reaches
                // full opacity, later events skip this block until an event arrives whose previous
                // position is back under h. Example on a 3x screen: h = 510 and scrollY = 255 give
                // button bar alpha 0.5 and toolbar alpha byte 255*255/510 = 127.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    buttonBarLayout.setAlpha(1f * mScrollY / h);
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    // Shifts the header image up by the clamped scroll, measured from mOffset.
                    ivHeader.setTranslationY(mOffset - mScrollY);
                }
                // Only the exact top position (scrollY 0) gets the back1 icon; any other offset
                // gets the login_module_back icon.
                if (scrollY == 0) {
                    ivBack.setImageResource(R.mipmap.back1);
                } else {
                    ivBack.setImageResource(R.mipmap.login_module_back);
                }
                // At this point scrollY holds the clamped value when the fade ran, otherwise the
                // raw value.
                lastScrollY = scrollY;
            }
        });
        // Start fully transparent. Color.TRANSPARENT has alpha 0, which matches scrollY = 0
        // before any scroll event.
        buttonBarLayout.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.iv_update_message, 2131297170, R.id.tv_help_find, R.id.iv_back, R.id.tv_private_letter})
    public void onViewClicked(View view) {
        // ButterKnife routes clicks from the listed views here. Ids without a case reach the
        // default branch and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // Base-class call that closes this screen.
                removeCurrentActivity();
                break;
            case R.id.iv_update_message: //跳转到编辑页面
                goToActivity(MySelfMessageActivity.class);
                break;
            case R.id.tv_help_find://帮找文字按钮
                // isBole means the viewed profile belongs to a bole. The logged-in user then asks
                // that bole for help, sending their own id and the response's bole id. Both
                // branches read homeViewRes, which must already hold a successful response.
                if (isBole) {  //求职者主动向伯乐申请帮找
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));//登录人id
                        jsonObject.put("boleId", homeViewRes.getData().getBoleId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance().doPostJson("求职者主动向伯乐帮找", "https://test-new.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                        @Override
                        public void onUi(HomeViewRes res) {
                            // State 10 opens a prompt to complete the resume, state 0 shows a
                            // success dialog, and any other state goes to the base-class Error
                            // handler. A network failure does nothing.
                            if (res.getState() == 10) {
                                //简历未完善，提示去填写
                                final Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                                dialog.setContentView(dialogView);
                                ((TextView) dialogView.findViewById(R.id.tv_title_message)).setText("请完善个人简历");
                                // Only the confirm button stays visible. It is relabelled, opens
                                // NewResumeActivity and closes the dialog.
                                dialogView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                ((Button) dialogView.findViewById(R.id.btn_determine)).setText("去填写");
                                dialogView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goToActivity(NewResumeActivity.class);
                                        dialog.dismiss();
                                    }
                                });
                                // The view's layout params are read after setContentView has
                                // placed it in the dialog window; the width is then set to the
                                // full screen width.
                                ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                                dialogView.setLayoutParams(layoutParams);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.getWindow().setGravity(Gravity.CENTER);
                                dialog.show();
                            } else if (res.getState() == 0) {
                                final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                View dialogView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                                // The success dialog's "to" view cancels the dialog and also
                                // finishes this activity, returning to the previous screen.
                                dialogView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bottomDialog.cancel();
                                        finish();
                                    }
                                });
                                bottomDialog.setContentView(dialogView);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();
                            } else {
                                Error(res.getState(), res.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                        }
                    });
                } else { //伯乐主动向求职者申请帮找
                    // Opposite direction: the logged-in bole offers help to this person, sending
                    // their own id and the response's data id.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));//登录人id
                        jsonObject.put("id", homeViewRes.getData().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance().doPostJson("伯乐主动向求职者帮找", "https://test-new.example/candidatefind/find-bole", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                        @Override
                        public void onUi(HomeViewRes res) {
                            // Only state 0 shows the success dialog, using the same layout as the
                            // other branch with its text changed to ask the user to wait for the
                            // candidate's reply.
                            if (res.getState() == 0) {
                                final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                View dialogView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                                dialogView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bottomDialog.cancel();
                                        finish();
                                    }
                                });
                                ((TextView) dialogView.findViewById(R.id.img)).setText("请您耐心等待候选人回应");
                                bottomDialog.setContentView(dialogView);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();
                            } else {
                                Error(res.getState(), res.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查看个人主页信息
     */
    private void personalHomepage(String human_id) {
        // Builds the JSON body with the profile owner, the logged-in id under "logeId", and an
        // account type pair. It posts the body and applies the response on the UI thread through
        // onUi.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", human_id);//主页所属人id
            jsonObject.put("logeId", PreferenceUtils.getString(context, "humanid", ""));//登录人id
            // When isBole() is true, the pair is accountType 1 with type 2; otherwise it is
            // accountType 0 with type 1.
            if (isBole()) {
                jsonObject.put("accountType", 1);
                jsonObject.put("type", 2);
            } else {
                jsonObject.put("accountType", 0);
                jsonObject.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人主页信息", "https://test-new.example/personal/homepage/home/view", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes homeViewRes) {
                // Any state other than 0 goes to Error, and the stored response and the page stay
                // as they were.
                if (homeViewRes.getState() == 0) {
                    PersonalHomepageActivity.this.homeViewRes = homeViewRes;
                    // A non-empty bole id is saved to preferences under the key shown and selects
                    // the bole tab set. Each successful load sets a new adapter with fresh
                    // fragments and rebuilds both tab strips.
                    if (!TextUtils.isEmpty(homeViewRes.getData().getBoleId())) {
                        PreferenceUtils.putString(context, "My home page uses  bole_id", homeViewRes.getData().getBoleId());
                        //伯乐id
                        mViewPger_fragment(true);
                    } else {
                        mViewPger_fragment(false);
                    }
                    // With only four pages, a limit of 10 keeps every tab page alive once it is
                    // created.
                    mViewPager.setOffscreenPageLimit(10);//缓存10个界面
                    initMagicIndicator();
                    initMagicIndicatorTitle();
                    // Each header field is written only when its value is non-empty, so an empty
                    // value leaves the text or image already shown.
                    if (!TextUtils.isEmpty(homeViewRes.getData().getHumanImage())) {
                        Glide.with(context).load(homeViewRes.getData().getHumanImage())
                                .apply(sharedOptions)
                                .into(ivHead);//头像
                    }
                    if (!TextUtils.isEmpty(homeViewRes.getData().getHumanName())) {
                        tvName.setText(homeViewRes.getData().getHumanName());//姓名
                    }
                    // Sex 0 shows the nan icon and 1 shows the nv icon; any other value leaves the
                    // current icon.
                    if (homeViewRes.getData().getHumanSex() == 0) {
                        ivSex.setImageResource(R.mipmap.nan);
                    } else if (homeViewRes.getData().getHumanSex() == 1) {
                        ivSex.setImageResource(R.mipmap.nv);
                    }
                    if (!TextUtils.isEmpty(homeViewRes.getData().getHumanName())) {
                        tvName.setText(homeViewRes.getData().getHumanName());//姓名
                    }
                    if (!TextUtils.isEmpty(homeViewRes.getData().getHumanResidenceName())) {
                        tvAddress.setText(homeViewRes.getData().getHumanResidenceName());//居住地址
                    }
                    if (!TextUtils.isEmpty(homeViewRes.getData().getHumanDescription())) {
                        tvPersonalizedSignature.setText(homeViewRes.getData().getHumanDescription());//个性签名
                    }
                } else {
                    Error(homeViewRes.getState(), homeViewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure the base-class dialog is dismissed and the header keeps its
                // current content.
                dismissDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a screen such as the edit page opened by
        // iv_update_message shows fresh data.
        personalHomepage(human_id);
    }

    private void mViewPger_fragment(boolean hasBoleId) {
        // A bole id yields the bole tabs, so getFragments receives the negation. That call also
        // fills mDataList for the tab strips.
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments(!hasBoleId)));
        isBole = hasBoleId;
        // The help-find button depends on the profile type and the stored role (default 1). A bole
        // profile with role 1 shows "申请帮找". A normal profile with a role other than 1 shows
        // "主动帮找". The other two combinations hide the button.
        if(hasBoleId){//伯乐
            if(PreferenceUtils.getInt(context,"role",1)==1){
                tv_help_find.setVisibility(View.VISIBLE);
                tv_help_find.setText("申请帮找");
            }else{
                tv_help_find.setVisibility(View.GONE);
            }
        }else{//普通人
            if(PreferenceUtils.getInt(context,"role",1)==1){
                tv_help_find.setVisibility(View.GONE);
            }else{
                tv_help_find.setVisibility(View.VISIBLE);
                tv_help_find.setText("主动帮找");
            }

        }
    }

    private List<Fragment> getFragments(boolean isNormalUser) {
        // Only the first page differs between the two sets. The titles array is written in the
        // same order as the fragments, so tab index i always labels page i.
        List<Fragment> fragments = new ArrayList<>();
        if (isNormalUser) {  //true是普通用户
            mTitles = new String[]{"经历", "动态", "提问", "回答"};
            mDataList = Arrays.asList(mTitles);
            fragments.add(new ExperienceFragment());//经历
        } else {
            mTitles = new String[]{"信息", "动态", "提问", "回答"};
            mDataList = Arrays.asList(mTitles);
            fragments.add(new BoleInformationFragment());//伯乐信息
        }
        fragments.add(new DynamicFragment());//动态
        fragments.add(new PutQuestionsToFragment());//提问
        fragments.add(new AnswerFragment());//回答
        return fragments;
    }


    private void initMagicIndicator() {
        // The in-page tab strip. Adjust mode spreads the titles across the full width, and the
        // pivot sets where the selected title is kept when the strip scrolls.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color333333));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to that page without the swipe animation.
                        mViewPager.setCurrentItem(index, false);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width underline 20 dp wide, 2 dp high and rounded by 3 dp. It accelerates
                // out of the old tab and decelerates into the new one.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection callbacks to the strip, so
        // swipes move the underline.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 初始化标题
     */
    private void initMagicIndicatorTitle() {


        // Same configuration for the copy shown in the toolbar. Both strips are bound to the same
        // pager, so their selection always matches when the scroll listener swaps them.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color333333));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }

        });
        magicIndicatorTitle.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorTitle, mViewPager);
    }

    private void dealWithViewPager() {
        // The pager fills the screen below the toolbar and tab strip, plus 1 pixel. Example: a
        // 2000 px screen, a 150 px toolbar and a 120 px strip give 2000 - 150 - 120 + 1 = 1731 px.
        toolBarPositionY = toolbar.getHeight();
        int height = ScreenUtil.getScreenHeightPx(getApplicationContext()) - toolBarPositionY - magicIndicator.getHeight() + 1;
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        params.height = height;
        mViewPager.setLayoutParams(params);
    }


}
