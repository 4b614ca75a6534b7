/*
 * Shows a person's profile page for the id passed in the launching intent, and lets the viewer
 * follow them, start a private chat, send or offer a help-finding request, or preview a résumé.
 * initViewAndData calls initData, which reads the id and the stored login data and hides
 * own-profile controls. It then calls homepage, whose successful response fills the header views
 * and builds the tabs through initView. dataBean, set only by a successful profile load, and role,
 * read from preferences, are shared by the click handlers. Those handlers return early while
 * dataBean is null, and use role to pick request payloads, chat ids and button states.
 */
package com.beldara.circle.circle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myselfModule.MySelfMessageActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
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
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.beldara.circle.view.H5Resume;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMConversationType;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//个人主页
public class MatchResultActivity extends BaseActivity {
    @BindView(R.id.bangzhao)
    Button bangzhao;
    @BindView(R.id.fasixin)
    Button fasixin;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.tv_resume)
    TextView tv_resume;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.ll_bt)
    LinearLayout ll_bt;
    @BindView(R.id.iv_update_message)
    ImageView iv_update_message;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_attention_num)
    TextView tv_attention_num;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.humanAvatar)
    CircleImageView humanAvatar;
    @BindView(R.id.humanName)
    TextView humanName;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    /**
     * Tab titles read by the navigator adapter. initView sets this from mTitles through
     * Arrays.asList, so it is a fixed-size list backed by that array.
     */
    private List<String> mDataList;
    private String[] mTitles;
    /**
     * Logged-in user's role from preferences, defaulting to -1. Most branches test only for 0 or
     * only for 1, so -1 falls into whichever else branch each check has.
     */
    private int role;
    /**
     * Id of the profile being viewed, taken from the intent extra "humanId"; addOrCancelFollow
     * also sends it as followHumanId.
     */
    private String humanId;
    /**
     * Tab pages. A non-empty list marks that initView has already run, so reloading the profile
     * never adds a second set of tabs.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Latest profile data. It stays null until the first response with state 0, and the follow,
     * chat, help and résumé actions do nothing before then.
     */
    HomeViewRes.DataBean dataBean;

    /**
     * BaseActivity hook. All setup goes through initData, which onEventMainThread also reruns on a
     * userInfo refresh.
     */
    @Override
    protected void initViewAndData() {

       initData();

    }



    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Runs after the base bar setup so the mainColor tint is applied last and is not
        // overwritten.
        ImmersionBar.with(this).statusBarColor(R.color.mainColor).init();
    }


    /**
     * Loads the profile for huamnId and renders it. A loading dialog is shown first and dismissed
     * in both callbacks. Only a response with state 0 changes the page; any other state leaves the
     * views as they were. The body carries the viewed id, the logged-in id from preferences
     * ("humanid", empty if unset) and a viewer-type pair chosen by isBole.
     */
    private void homepage(String huamnId) {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId",huamnId);
            //logeId - 当前登录用户id
            jsonObject.put("logeId", PreferenceUtils.getString(context, "humanid", ""));
            // isBole picks the pair: true sends accountType 1 with type 2, false sends accountType
            // 0 with type 1.
            if (isBole()) {
                //accountType - 查看人类型（1:bole;0:求职者）
                jsonObject.put("accountType", 1);
                jsonObject.put("type", 2);
            } else {
                jsonObject.put("accountType", 0);
                jsonObject.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned instance is discarded. The request itself goes through the static
        // doPostJson, with a label, the endpoint, the JSON text and a callback whose onUi or
        // onFailed runs.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看个人主页信息", "https://test-new.service.example/personal/homepage/home/view", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes data) {
                dismissDialog();
                if (data.getState() == 0) {
                    // dataBean is assigned before any view work, so the click handlers can use it
                    // as soon as this callback starts.
                    dataBean = data.getData();
                    // Glide shows the morentouxiang1 placeholder while the image loads.
                    Glide.with(context).load(dataBean.getHumanImage()).placeholder(R.mipmap.morentouxiang1).into(humanAvatar);
                    humanName.setText(dataBean.getHumanName());
                    //职位
                    if (!StringUtil.isEmpty(dataBean.getHumanIdentity())) {
                        tv_pos.setText(dataBean.getHumanIdentity());
                    }else {
                        tv_pos.setVisibility(View.GONE);
                    }


                    // Only humanSex 1 selects the nv icon; every other value, including 0, selects
                    // nan.
                    if(dataBean.getHumanSex()==1){
                        iv_sex.setImageResource(R.mipmap.nv);
                    }else {
                        iv_sex.setImageResource(R.mipmap.nan);
                    }
                    // Only a null description gets the placeholder sentence. An empty string is
                    // set as is and shows a blank line.
                    if(dataBean.getHumanDescription()==null){
                        content.setText("这个人很懒什么也没留下");
                    }else {
                        content.setText(dataBean.getHumanDescription());
                    }
                    //居住地
                    if (!StringUtil.isEmpty(dataBean.getHumanResidenceName())) {
                        tv_address.setText(dataBean.getHumanResidenceName());
                    }else {
                        tv_address.setText("无");
                    }
                    // The three counts are objects rendered with toString, so the text is whatever
                    // that type prints.
                    tv_attention_num.setText(dataBean.getFollowNumber().toString());
                    tv_fans_num.setText(dataBean.getFansNumber().toString());
                    tv_zan_num.setText(dataBean.getPraiseCount().toString());
                    // An empty boleId selects the first mapping of find to the help button; a
                    // non-empty one selects the second. In the first mapping, shown unless role is
                    // 1: find 0 or 2 gives a clickable 主动帮找, 1 gives a disabled 已申请, and 3 gives a
                    // disabled 已建立. Any other find value leaves the button as laid out. For
                    // example, find 2 is clickable here but disabled in the other mapping.
                    if (StringUtil.isEmpty(dataBean.getBoleId())) {
                        if (role==1){
                            tv_resume.setVisibility(View.GONE);
                            bangzhao.setVisibility(View.GONE);
                        }else {
                            if (dataBean.getFind()==0||dataBean.getFind()==2){
                                //主动帮找
                                bangzhao.setText("主动帮找");
                                bangzhao.setClickable(true);
                                bangzhao.setBackgroundResource(R.drawable.login_but_click_bac);
                            }else if (dataBean.getFind()==1){
                                //待对方接受
                                bangzhao.setText("已申请");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                            }else if (dataBean.getFind()==3){
                                //已建立
                                bangzhao.setText("已建立");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                            }
                        }

                    } else {

                        // Saves the profile's boleId under this exact key, spaces included, before
                        // the role check, so it is written whatever the viewer's role.
                        PreferenceUtils.putString(context,"My home page uses  bole_id",dataBean.getBoleId());


                        // Role 0 hides both the résumé link and the help button. Any other role
                        // hides only the résumé link and maps find to the button: 0 or 1 gives a
                        // clickable 申请帮找, 2 gives a disabled 已申请, and 3 gives a disabled 已建立.
                        if (role == 0) {
                            tv_resume.setVisibility(View.GONE);
                            bangzhao.setVisibility(View.GONE);
                        } else {
                            tv_resume.setVisibility(View.GONE);

                            if (dataBean.getFind()==0||dataBean.getFind()==1){
                                //主动找bole帮找
                                bangzhao.setText("申请帮找");
                                bangzhao.setClickable(true);
                                bangzhao.setBackgroundResource(R.drawable.login_but_click_bac);
                            }else if (dataBean.getFind()==2){
                                //待bole同意
                                bangzhao.setText("已申请");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                            }else if (dataBean.getFind()==3){
                                //已建立
                                bangzhao.setText("已建立");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                            }


                        }

                    }
                    // Follow state drives the follow button: 0 gives the filled +关注 style, 1 gives
                    // gray 已关注, and 2 gives gray 相互关注. Other values leave the button unchanged.
                    switch (dataBean.getType()) {
                        case 0:
                            //未关注
                            tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                            tv_guanzhu.setText("+关注");
                            tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        case 1:
                            //已关注
                            tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            tv_guanzhu.setText("已关注");
                            tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                            break;
                        case 2:
                            //互相关注
                            tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                            tv_guanzhu.setText("相互关注");
                            tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                            break;
                    }
                    // Written on every successful load, so "boleId" in preferences always holds
                    // the boleId of the last profile loaded, empty or not.
                    PreferenceUtils.putString(context, "boleId", dataBean.getBoleId());
                    // Runs after dataBean is set because initView branches on its boleId. Its
                    // fragments guard means only the first successful load builds the tabs.
                    initView();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * Only the userInfo flag reloads the page. It reruns initData, which rereads the intent and
     * preferences and requests the profile again. The tabs are kept.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("userInfo")) {
            initData();
        }
    }

    /**
     * ButterKnife routes these ids here. bangzhao goes to helpBole, fasixin to sendPrivateLetter,
     * iv_update_message opens MySelfMessageActivity, and back behaves like the system back action.
     */
    @OnClick({R.id.tv_guanzhu,R.id.iv_update_message,R.id.bangzhao,R.id.fasixin,R.id.back,R.id.tv_resume})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.bangzhao:
                helpBole();
                break;
            case R.id.fasixin:
                sendPrivateLetter();
                break;
            case R.id.iv_update_message:
               goToActivity(MySelfMessageActivity.class);
                break;
            case R.id.tv_resume:
                // The résumé URL needs the profile's humanId, so a tap before the profile has
                // loaded is ignored.
                if (dataBean == null) {
                    break;
                }
                // Passes the profile's humanId both as an extra and inside the query string, with
                // judge=1 and urls=2 appended.
                startActivity(new Intent(context, H5Resume.class).putExtra("title", "简历预览").putExtra("humanId",dataBean.getHumanId())
                        .putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=1&humanId="+dataBean.getHumanId()+"&urls="+2));
                break;
            case R.id.tv_guanzhu:
                // Dispatches on the button's current label with exact string comparison. The label
                // must match one of these three strings character for character for a request to
                // be sent; any other label does nothing.
                String text = tv_guanzhu.getText().toString();
                if (StringUtils.equals(text,"+ 关注")){
                    goFollow(0);
                }else if (StringUtils.equals(text,"已关注")){
                    goFollow(1);
                }else if (StringUtils.equals(text,"互相关注")){
                    goFollow(2);
                }
                break;
        }
    }

    /**
     * Precondition: the intent must carry "humanId", because equals is called on it directly. The
     * viewed id is stored under "OTHERHUMANID" before anything else. On your own profile, the
     * follow button becomes INVISIBLE, which keeps its space, unlike the GONE résumé link and
     * bottom bar, and the edit icon appears. The profile request is sent in both cases.
     */
    private void initData() {
       humanId = getIntent().getStringExtra("humanId");
        final String humanid = PreferenceUtils.getString(context, "humanid", "");
        PreferenceUtils.putString(context,"OTHERHUMANID",humanId);
        role = PreferenceUtils.getInt(context, "role", -1);
        if (humanId.equals(humanid)){
            tv_resume.setVisibility(View.GONE);
            tv_guanzhu.setVisibility(View.INVISIBLE);
            ll_bt.setVisibility(View.GONE);
            iv_update_message.setVisibility(View.VISIBLE);
        }else {
            // A view holds one click listener, so this replaces any earlier one on tv_guanzhu.
            // That includes the tv_guanzhu case of @OnClick if binding already attached it. The
            // "attention_people" event is posted once the request succeeds.
            tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataBean == null) {
                        return;
                    }
                    // Role 0 uses boleAttention (followType 0); every other role, including -1,
                    // uses qiuAttention (followType 1).
                    if (role == 0) {
                        //bole关注
                        boleAttention(dataBean);
                    } else {
                        //求职者关注
                        qiuAttention(dataBean);
                    }
                }
            });

        }
        homepage(humanId);


    }
    //关注
    public void boleAttention(HomeViewRes.DataBean dataBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId",dataBean.getHumanId());
            jsonObject.put("followType", 0);
            if(dataBean.getType()==0){
                jsonObject.put("type", "0");
            }else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback mutates the dataBean passed in. initData passes the field itself, so the
        // page's shared profile state is what changes.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.service.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes data) {

                if (data.getState() == 0) {
                    if(dataBean.getType()==0){
                        dataBean.setType(1);
                        //已关注
                        tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        tv_guanzhu.setText("已关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        ToastOnUi.bottomToast(context,"已成功关注");


                    }else {
                        dataBean.setType(0);
                        //未关注
                        tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        tv_guanzhu.setText("+关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        ToastOnUi.bottomToast(context,"已取消关注");

                    }
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_people"));
                }
            }



            @Override
            public void onFailed(Call call, IOException o) {
            }
        });
    }


    /**
     * Same toggle as boleAttention, including the local flip between 0 and 1 and the
     * attention_people event. The only difference is followType 1 instead of 0.
     */
    public void qiuAttention(HomeViewRes.DataBean dataBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId",dataBean.getHumanId());
            jsonObject.put("followType", 1);
            if(dataBean.getType()==0){
                jsonObject.put("type", "0");
            }else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.service.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes data) {

                if (data.getState() == 0) {
                    if(dataBean.getType()==0){
                        dataBean.setType(1);
                        //已关注
                        tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                        tv_guanzhu.setText("已关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                        ToastOnUi.bottomToast(context,"已成功关注");

                    }else {
                        dataBean.setType(0);
                        //未关注
                        tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                        tv_guanzhu.setText("+关注");
                        tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                        ToastOnUi.bottomToast(context,"已取消关注");

                    }
                    EventBus.getDefault().post(new EventBusRefreshUI("attention_people"));
                }
            }



            @Override
            public void onFailed(Call call, IOException o) {
            }
        });
    }


    /**
     * Builds the four tabs once, and needs dataBean to be non-null. An empty boleId puts
     * ExperienceFragment first under 经历; otherwise BoleInformationFragment comes first under 信息.
     * The same three pages follow in both cases. mTitles and fragments are filled in the same
     * order, so title index i matches page i.
     */
    private void initView() {
        if (fragments.size() > 0) {
            return;
        }

        if (StringUtil.isEmpty(dataBean.getBoleId())) {
            mTitles = new String[]{"经历", "动态", "提问", "回答"};
            mDataList = Arrays.asList(mTitles);
            fragments.add(new ExperienceFragment());
        } else {
            mTitles = new String[]{"信息", "动态", "提问", "回答"};
            mDataList = Arrays.asList(mTitles);
            fragments.add(new BoleInformationFragment());
        }
        fragments.add(new DynamicFragment());
        fragments.add(new PutQuestionsToFragment());
        fragments.add(new AnswerFragment());

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the full width, and the pivot sets where the
        // selected title settles when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mDataList is null, so the navigator shows no titles before
                // initView has set them.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color333333));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps straight to its page; false turns off the scroll
                        // animation.
                        mViewPager.setCurrentItem(index,false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the selected title, 2dp high with 3dp
                // corners, whatever the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 4 with four pages keeps every tab alive once created, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(4);
    }


    /**
     * Opens a one-to-one chat with the profile owner. The peer id is the humanId plus a suffix
     * picked by role: 0 adds "_qiuzhi", anything else adds "_bole". For example, humanId 42 with
     * role 0 gives "42_qiuzhi". The activity is started from the application context, which
     * Android only allows with FLAG_ACTIVITY_NEW_TASK.
     */
    private void sendPrivateLetter() {
        if (dataBean == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        if (role == 0) {
            chatInfo.setId(dataBean.getHumanId()+"_qiuzhi");
        } else {
            chatInfo.setId(dataBean.getHumanId()+"_bole");
        }
        chatInfo.setChatName(dataBean.getHumanName());
        chatInfo.setmType("来自HomePageActivity,取消设置置顶");
        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(intent);
    }

    /**
     * Sends a help-finding request. Role 1 sends the logged-in id with the profile's boleId; any
     * other role sends the logged-in id with the profile's id. Both branches read the response
     * state the same way: 0 shows a success dialog, 1 means already connected, 2 means the other
     * side has already sent one, and 3 means already sent. State 10 differs by branch. Failures
     * are ignored.
     */
    private void helpBole() {
        if (dataBean == null) {
            return;
        }
        //求职者主动帮找bole
        if (role == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId",PreferenceUtils.getString(context,"humanid",""));
                jsonObject.put("boleId",dataBean.getBoleId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://test-new.service.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                @Override
                public void onUi(HomeViewRes data) {
                    if (data.getState()==0){
                        Dialog dialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.todohelp_success, null);
                        // The button switches to a disabled 已申请 only when this dialog's "to"
                        // button is tapped. Closing the dialog any other way leaves it clickable.
                        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bangzhao.setText("已申请");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(contentView);
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setGravity(Gravity.CENTER);
                        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                        dialog.show();
                    }else if (data.getState()==1){
                        promptLanguageDialog("您与该候选人已建立帮找关系，请及时帮TA推荐工作","已建立帮找关系");
                    }else if (data.getState()==2){
                        //有人主动向你帮找
                        helpSearchRequestReceived(1);
                    }else if (data.getState()==3){
                        promptLanguageDialog("您已向TA发送过主动帮找，请等待候选人接受，也可直接私信联系","请等待对方接受");
                    }else if (data.getState()==10){
                        Dialog dialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_, null);
                        TextView text=contentView.findViewById(R.id.text);
                        TextView title=contentView.findViewById(R.id.title);
                        title.setText("完善个人简历");
                        text.setText("您的简历完善度尚未达到50%，\n请先完善简历后再申请帮找~");
                        dialog.setContentView(contentView);
                        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, NewResumeActivity.class));
                                dialog.dismiss();
                            }
                        });
                        contentView.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(false);
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setGravity(Gravity.CENTER);
                        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                        dialog.show();
                    }

                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId",PreferenceUtils.getString(context,"humanid",""));
                jsonObject.put("id",dataBean.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("伯乐主动向求职者帮找", "https://test-new.service.example/candidatefind/find-bole", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                @Override
                public void onUi(HomeViewRes data) {
                    if (data.getState()==0){
                        Dialog dialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                        TextView img=contentView.findViewById(R.id.img);
                        img.setText("请您耐心等待候选人回应\n可在消息-帮找记录中查看");
                        // Same deferred update as the other branch: the button shows 已申请 only
                        // after "to" is tapped.
                        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bangzhao.setText("已申请");
                                bangzhao.setClickable(false);
                                bangzhao.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(contentView);
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setGravity(Gravity.CENTER);
                        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                        dialog.show();
                    }else if (data.getState()==1){
                        promptLanguageDialog("您与该候选人已建立帮找关系，请及时帮TA推荐工作","已建立帮找关系");
                    }else if (data.getState()==2){
                        //有人主动向你帮找
                        helpSearchRequestReceived(1);
                    }else if (data.getState()==3){
                        promptLanguageDialog("您已向TA发送过主动帮找，请等待候选人接受，也可直接私信联系","请等待对方接受");
                    }else if (data.getState()==10){
                        //积分不足,无法帮找
                        InsufficientPoints();
                    }

                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }

    }

    /**
     * Single-action dialog with the cancel button and divider hidden. 去赚取 opens BoleJifenActivity
     * and then dismisses.
     */
    private void InsufficientPoints() {
        //积分不足,无法帮找
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(contentView);
        //标题
        TextView tvTitleMessage = contentView.findViewById(R.id.tv_title_message);
        tvTitleMessage.setText("积分不足,无法帮找");
        //取消按钮
        contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        //中间线
        contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        //提交按钮
        Button btnDetermine = contentView.findViewById(R.id.btn_determine);
        btnDetermine.setText("去赚取");
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(BoleJifenActivity.class);
                dialog.dismiss();
            }
        });

        //宽度铺满屏幕
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * One-button notice: title is the heading, str is the body, and 我知道了 only dismisses. It shares
     * its layout with helpSearchRequestReceived, with the later button and divider hidden.
     */
    private void promptLanguageDialog(String str, String title) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        //标题
        TextView result = contentView.findViewById(R.id.tv_title_message);
        result.setText(title);
        //信息
        TextView message = contentView.findViewById(R.id.tv_message);
        message.setText(str);
        //稍后处理
        contentView.findViewById(R.id.btn_Later).setVisibility(View.GONE);
        //中间分割线
        contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        //点击知道了的按钮
        Button btnToDealWith = contentView.findViewById(R.id.btn_to_deal_with);
        btnToDealWith.setText("我知道了");
        btnToDealWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //宽度铺满屏幕
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Two-button notice for a pending incoming request. The action button opens
     * ManHelpListActivity for state 0 or BoleHelpListActivity for state 1. Any other value only
     * dismisses. In this class it is only called with 1.
     */
    private void helpSearchRequestReceived(int state) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        //标题
        TextView result = contentView.findViewById(R.id.tv_title_message);
        result.setText("已收到帮找请求");
        //信息
        TextView message = contentView.findViewById(R.id.tv_message);
        message.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");
        //稍后处理按钮
        Button btnLater = contentView.findViewById(R.id.btn_Later);
        btnLater.setText("稍后处理");
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //去处理按钮
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0) {
                    goToActivity(ManHelpListActivity.class);
                } else if (state == 1) {
                    goToActivity(BoleHelpListActivity.class);
                }
                dialog.dismiss();
            }
        });

        //宽度铺满屏幕
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Maps the label code to a request type: 0 sends 0, and both 1 (following) and 2 (mutual) send
     * 1. Any other value sends nothing.
     */
    private void goFollow(int type){
        if (type==0){
            addOrCancelFollow(0);
        }else if (type==1){
            addOrCancelFollow(1);
        }else if (type==2){
            addOrCancelFollow(1);
        }
    }


    /**
     * Sends a follow request for the viewed humanId with a numeric type. A success only posts
     * attention_people and does not restyle the button. The request is sent inside the try, so a
     * JSONException while building the body skips the request entirely. The attention methods
     * instead still send a partial body.
     */
    private void addOrCancelFollow(int type){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId", humanId);
            jsonObject.put("type", type);
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.service.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                @Override
                public void onUi(GetRecommendRes data) {

                    if (data.getState() == 0) {
                        EventBus.getDefault().post(new EventBusRefreshUI("attention_people"));
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        // Layout resource returned to BaseActivity for this screen.
        return R.layout.act_match_result;
    }

}
