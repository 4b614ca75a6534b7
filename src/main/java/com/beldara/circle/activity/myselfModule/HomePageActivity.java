/*
 * Shows a person's profile page, either the user's own or someone else's, and lets the viewer
 * follow that person, open a private chat, or send a help-find request. initViewAndData decides
 * whose profile it is and stores that id. Each onResume calls personalHomepage, which fetches the
 * profile, keeps the response in mHomeViewRes, rebuilds the tabbed fragments and sets which action
 * buttons appear based on the stored role. Pull-to-refresh calls refreshPersonalHomepage, which
 * only refreshes the header fields. The click handlers read mHomeViewRes, so they rely on at least
 * one successful load having happened.
 */
package com.beldara.circle.activity.myselfModule;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.adapter.myselfModule.HomePageAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.fragment.myselfModule.AnswerFragment;
import com.beldara.circle.fragment.myselfModule.BoleInformationFragment;
import com.beldara.circle.fragment.myselfModule.DynamicFragment;
import com.beldara.circle.fragment.myselfModule.ExperienceFragment;
import com.beldara.circle.fragment.myselfModule.PutQuestionsToFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ButtonBarLayout;
import com.beldara.circle.view.H5Resume;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.imsdk.TIMConversationType;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * human_id is the profile being viewed, page is the tab to select, and mHomeViewRes is the last
 * full response. Loads, clicks and follow requests all share these three fields.
 */
public class HomePageActivity extends BaseActivity {
    private AppBarLayout appbar;
    private SmartRefreshLayout refreshLayout;
    private ViewPager viewpager;
    private TabLayout tabLayout;
    private ImageView iv_parallax, iv_back, iv_date, toolbar_avatar;
    private ButtonBarLayout buttonBarLayout;
    private CollapsingToolbarLayout collapsing_toolbar;
    /**
     * isBlack and isWhite are switched as a pair by the app bar listener to record whether the
     * header is collapsed (isBlack) or expanded (isWhite); at any one time only one of them is
     * true.
     */
    boolean isBlack = false;
    boolean isWhite = true;
    private Toolbar toolbar;
    private String human_id;
    private RequestOptions sharedOptions;
    /**
     * Holds half of the current pull-down distance of the refresh header. It is written by the
     * pull and release callbacks and used to offset the parallax image.
     */
    private int mOffset = 0;
    private HomeViewRes mHomeViewRes;
    /**
     * Index of the tab to show. It starts from the "page" intent extra and is then updated by
     * onPageSelected, so rebuilding the pager after a reload lands back on the tab the user last
     * picked.
     */
    private int page = 0;
    private TextView tvViewResume;
    /**
     * Read from the "isAuto" intent extra with a default of 0. It is separate from the
     * application-wide isAuto field that onDestroy resets.
     */
    private int isAuto;

    /**
     * Sets the expanded-state status bar: main colour, light icons and content fitted below the
     * bar. The app bar listener applies the same settings again whenever the header is not fully
     * collapsed.
     */
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)    //设置状态栏颜色

                .fitsSystemWindows(true)

                .init();

    }

    /**
     * Works out whose profile this is, wires up the views and installs the pull-to-refresh
     * handler. The network load itself is left to onResume, so it runs on first show and again on
     * every return to this screen.
     */
    @Override
    protected void initViewAndData() {
        PageStatus.Builder builder = new PageStatus.Builder()
                .setEmptyDataImage(R.mipmap.none)
                .setEmptyDataTipText("什么都没有哦");
        sharedOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);//默认图
        // This is the id of the profile to show. When the extra is missing it is null, and the
        // comparison below then treats the page as someone else's.
        String humanId = getIntent().getStringExtra("humanId");
        page = getIntent().getIntExtra("page", 0);
        isAuto = getIntent().getIntExtra("isAuto", 0);
        human_id = PreferenceUtils.getString(context, "humanid", "");
        // If the requested id matches the logged-in id stored under "humanid", the page is the
        // user's own and human_id is kept. Otherwise human_id is replaced by the requested id.
        // Each case gets its own placeholder signature, which a later load overwrites only when
        // the profile has a non-empty description.
        if (StringUtils.equals(human_id, humanId)) {//自己
            tvPersonalizedSignature.setText("赶快去填写你的签名吧");
        } else {//别人
            human_id = humanId;
            tvPersonalizedSignature.setText("这个人很懒，什么也没有");
        }
        // Writes the viewed id to preferences under "OTHERHUMANID" before the pager and its
        // fragments are created in a later load.
        PreferenceUtils.putString(context, "OTHERHUMANID", human_id);
        initView();
        initListener();
        // Disables load-more a second time after initView; the page supports only pull-down
        // refresh.
        refreshLayout.setEnableLoadmore(false);
        // A pull-down refresh goes through the lighter refreshPersonalHomepage, which updates
        // header fields but does not rebuild tabs or action buttons.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPersonalHomepage(human_id);
            }
        });
    }

    /**
     * Reloads the full profile every time the activity comes to the front. This picks up changes
     * made on screens opened from here, such as the edit screen or the help lists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        personalHomepage(human_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }

    /**
     * Looks up the views that are not ButterKnife-bound, including the toolbar pieces that the app
     * bar listener changes. initListener uses appbar, refreshLayout and toolbar, so it must run
     * after this method.
     */
    private void initView() {
        appbar = findViewById(R.id.appbar);
        viewpager = findViewById(R.id.view_pager);
        iv_parallax = findViewById(R.id.iv_parallax);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadmore(false);
        buttonBarLayout = findViewById(R.id.buttonBarLayout);
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar);
        tabLayout = findViewById(R.id.tabs);

        toolbar = findViewById(R.id.toolbar);
        iv_back = findViewById(R.id.iv_back);
        iv_date = findViewById(R.id.iv_date);
        toolbar_avatar = findViewById(R.id.toolbar_avatar);

        tvViewResume = findViewById(R.id.tv_view_resume);
        // The URL is built when the button is clicked, so it carries whatever human_id holds at
        // that moment.
        tvViewResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageActivity.this.context.startActivity(new Intent(context, H5Resume.class)
                        .putExtra("title", "简历预览")
                        .putExtra("humanId", human_id)
                        .putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + human_id + "&urls=2")
                );
            }
        });
    }

    /**
     * Builds a fresh adapter with four tabs. The first tab depends on the flag: true, passed when
     * the profile has no bole id, gives the experience tab and hides the follow/fans row; false
     * gives the information tab and shows the row. The dynamic, questions and answers tabs always
     * follow. Because personalHomepage calls this on each successful load, the adapter is replaced
     * on every resume and after every follow change.
     */
    private void initViewPager(boolean isCompleteResume) {
        // Looks up the pager again here because this method can be called from the network
        // callback, and it needs the view regardless of earlier setup.
        viewpager = findViewById(R.id.view_pager);
        HomePageAdapter viewPagerAdapter = new HomePageAdapter(getSupportFragmentManager());
        if (isCompleteResume) {//简历未完成
            llFollowFans.setVisibility(View.GONE);
            viewPagerAdapter.addFragment(new ExperienceFragment(), "经历");
        } else {//简历完成
            llFollowFans.setVisibility(View.VISIBLE);
            viewPagerAdapter.addFragment(new BoleInformationFragment(), "信息");
        }
        viewPagerAdapter.addFragment(new DynamicFragment(), "动态");
        viewPagerAdapter.addFragment(new PutQuestionsToFragment(), "提问");
        viewPagerAdapter.addFragment(new AnswerFragment(), "回答");
        viewpager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainColor));
        // Selects the tab by index after the adapter is set. For example, page 2 selects the
        // questions tab, and a page value from the intent or from an earlier swipe survives the
        // rebuild.
        viewpager.setCurrentItem(page);
        // A limit of 4 covers the three neighbours of any of the four tabs, so every fragment
        // stays alive while the user swipes.
        viewpager.setOffscreenPageLimit(4);
        // The deprecated setOnPageChangeListener keeps a single listener, so each rebuild replaces
        // the previous one instead of stacking listeners. Only onPageSelected does anything: it
        // stores the index in page.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Posted so that it runs after TabLayout has created and laid out its tab views. It reads
        // TabLayout's private "slidingTabIndicator" and each tab's private "textView" by
        // reflection. If the library does not have those field names, the exception is caught and
        // the tabs keep their default widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field slidingTabIndicatorField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    slidingTabIndicatorField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) slidingTabIndicatorField.get(tabLayout);

                    // Resizes each tab so its width equals its text width, with fixed side
                    // margins.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);

                        TextView mTextView = (TextView) textViewField.get(tabView);

                        // Removes the tab's own padding so the width set below is entirely text
                        // width.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，使tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // The width is still 0 if the text view has not been laid out yet.
                        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
                        // text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;

                        // Converts 30 dp to pixels using the system display metrics and truncates.
                        // On a 3.0 density screen that gives 90 px for each margin.
                        params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics());//单位为dp
                        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics());
                        tabView.setLayoutParams(params);
                        // Redraws the tab so the new width and margins appear without waiting for
                        // another layout pass.
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Links the header image to two kinds of movement: the refresh header being pulled, and the
     * app bar collapsing. The app bar position also decides which toolbar colour scheme is shown.
     */
    private void initListener() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // The image moves half as far as the pull, which gives the parallax effect. For
                // example, a 200 px pull moves the image 100 px down. Releasing uses the same
                // formula, so the image follows the header back up.
                mOffset = offset / 2;
                iv_parallax.setTranslationY(mOffset);

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                mOffset = offset / 2;
                iv_parallax.setTranslationY(mOffset);

            }

        });
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses. Moving the image by the same amount keeps it in step with the bar.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                iv_parallax.setTranslationY(verticalOffset);
                // Treats the header as collapsed only when the scroll distance exactly equals 300
                // dp minus the toolbar height. For example, at density 3 with a 168 px toolbar,
                // that is an offset of -732. Any other offset takes the expanded branch.
                if (Math.abs(verticalOffset) == UIUtils.dp2px(300) - toolbar.getHeight()) {

                    // Records the switch to the collapsed (dark-icon) state the first time the bar
                    // reaches full collapse.
                    if (isWhite) {

                        isBlack = true;
                        isWhite = false;
                    }
                    buttonBarLayout.setVisibility(View.VISIBLE);
                    // In the collapsed state the status bar turns white with dark icons, the
                    // toolbar background turns white and the back icon switches to the dark
                    // version. The listener runs on every offset change, so this setup is
                    // re-applied each time it fires in this state.
                    ImmersionBar.with(HomePageActivity.this)
                            .statusBarColor(R.color.white)    //设置状态栏颜色

                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true)
                            .init();
                    collapsing_toolbar.setContentScrimResource(R.color.white);
                    iv_back.setBackgroundResource(R.mipmap.login_module_back);
                    iv_date.setBackgroundResource(R.mipmap.morentouxiang1);
                } else {

                    // Records the switch back to the expanded state once the bar leaves full
                    // collapse.
                    if (isBlack) {

                        isBlack = false;
                        isWhite = true;
                    }
                    // Hides the collapsed-toolbar content and restores the main-colour status bar,
                    // a transparent background and the light back icon.
                    buttonBarLayout.setVisibility(View.INVISIBLE);
                    ImmersionBar.with(HomePageActivity.this)
                            .statusBarColor(R.color.mainColor)    //设置状态栏颜色
                            .statusBarDarkFont(false)
                            .fitsSystemWindows(true)
                            .init();
                    collapsing_toolbar.setContentScrimResource(R.color.transparent);
                    iv_back.setBackgroundResource(R.mipmap.back1);
                    iv_date.setBackgroundResource(R.mipmap.morentouxiang1);

                }

            }
        });
    }

    /**
     * Fetches the full profile and drives everything that depends on it: stored ids, the tab set,
     * which action buttons appear, and the header fields. The request sends the viewed id and the
     * logged-in id. Role 0 sends accountType 1 and type 2; role 1 sends accountType 0 and type 1.
     * Any other role, including the default -1 when none is stored, sends neither field.
     */
    private void personalHomepage(String humanId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("logeId", PreferenceUtils.getString(context, "humanid", ""));
            int role = PreferenceUtils.getInt(context, "role", -1);
            if (role == 0) {
                jsonObject.put("accountType", 1);
                jsonObject.put("type", 2);
            } else if (role == 1) {
                jsonObject.put("accountType", 0);
                jsonObject.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看个人主页信息", "https://test-new.service.example/personal/homepage/home/view", jsonObject.toString(),
                new GsonObjectCallback<HomeViewRes>() {
                    @Override
                    public void onUi(HomeViewRes res) {
                        refreshLayout.finishRefresh(true);
                        // The response is stored before its state is checked, so an error response
                        // also replaces the previous one. sendPrivateLetter, helpBole and
                        // applyHelp read getData() from this object.
                        mHomeViewRes = res;
                        if (res.getState() == 0) {
                            // Stores the profile record id and the find status minus one. For
                            // example, a find value of 3 is stored as 2, and a value of 1 as 0.
                            PreferenceUtils.putString(context, "MY_RESUME_ID", res.getData().getId() + "");
                            PreferenceUtils.putInt(context, "IS_FIND", res.getData().getFind() - 1);
                            // A non-empty bole id selects the information tab layout and saves the
                            // bole id to preferences. An empty one selects the experience tab
                            // layout.
                            if (!TextUtils.isEmpty(res.getData().getBoleId())) {
                                PreferenceUtils.putString(context, "My home page uses  bole_id", res.getData().getBoleId());
                                initViewPager(false);//完成了
                            } else {
                                initViewPager(true);//未完成

                                // The resume preview link appears only when the profile has no
                                // bole id and belongs to someone else. The bole-id branch never
                                // changes it, so there it keeps whatever visibility the layout
                                // gives it.
                                if (StringUtils.equals(human_id, PreferenceUtils.getString(context, "humanid", ""))) {
                                    tvViewResume.setVisibility(View.GONE);
                                } else {
                                    tvViewResume.setVisibility(View.VISIBLE);
                                }
                            }
                            // Converting the role to a string and comparing it with "1" works the
                            // same as role == 1. Role 1 viewers get the apply-find controls. Every
                            // other role value, including -1, gets the help-find controls.
                            int role = PreferenceUtils.getInt(context, "role", -1);
                            String s = String.valueOf(role);
                            if (StringUtils.equals(s, "1")) {
                                // On the user's own profile only the edit icon is shown. On
                                // someone else's, the follow button and one set of chat and find
                                // buttons are shown. These calls only ever make views visible, so
                                // visibility set by an earlier load stays in place on later
                                // reloads.
                                if (StringUtils.equals(human_id, PreferenceUtils.getString(context, "humanid", ""))) {//打开自己的
                                    ivUpdateMessage.setVisibility(View.VISIBLE);
                                } else {//打开的别人的
                                    tvAreYouConcerned.setVisibility(View.VISIBLE);//关注
                                    if (!TextUtils.isEmpty(res.getData().getBoleId())) {
                                        // When findHelp is 0, the apply button is greyed out and
                                        // made unclickable, and its container is left as it was.
                                        // When findHelp is non-zero, the container holding chat
                                        // and apply is shown. A profile without a bole id gets
                                        // only the chat container.
                                        if (res.getData().getFindHelp() == 0) {//0:不可以申请  1：可以申请
                                            tvApplyFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                            tvApplyFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                            tvApplyFind.setClickable(false);
                                        } else {
                                            llPrivateLetterAndApplyFind.setVisibility(View.VISIBLE);//私聊、申请帮找
                                        }
                                    } else {
                                        llPrivateLetter.setVisibility(View.VISIBLE);//私聊
                                    }
                                    // For role 1 viewers, find value 2 means already applied and 3
                                    // means already linked; both lock the apply button with a
                                    // status label. Any other value leaves the button unchanged.
                                    if (res.getData().getFind() == 2) {//2：已申请
                                        tvApplyFind.setText("已申请");
                                        tvApplyFind.setClickable(false);
                                        tvApplyFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                        tvApplyFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    } else if (res.getData().getFind() == 3) {//3:已建立
                                        tvApplyFind.setText("已建立");
                                        tvApplyFind.setClickable(false);
                                        tvApplyFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                        tvApplyFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    }
                                }
                            } else {
                                if (StringUtils.equals(human_id, PreferenceUtils.getString(context, "humanid", ""))) {//打开自己的
                                    ivUpdateMessage.setVisibility(View.VISIBLE);
                                } else {//打开的别人的
                                    tvAreYouConcerned.setVisibility(View.VISIBLE);//关注
                                    // This mirrors the role 1 logic but reversed. With a bole id,
                                    // findHelp 0 disables help-find and non-zero shows only chat.
                                    // Without a bole id, the chat and help-find container is
                                    // shown.
                                    if (!TextUtils.isEmpty(res.getData().getBoleId())) {
                                        if (res.getData().getFindHelp() == 0) {//0:不可以主动帮找  1：可以主动帮找
                                            tvHelpFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                            tvHelpFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                            tvHelpFind.setClickable(false);
                                        } else {
                                            llPrivateLetter.setVisibility(View.VISIBLE);//私聊
                                        }
                                    } else {
                                        llPrivateLetterAndHelpFind.setVisibility(View.VISIBLE);
                                    }
                                    // For the other roles, already applied is find value 1, not 2.
                                    // Value 3 again means already linked.
                                    if (res.getData().getFind() == 1) {//1：已申请
                                        tvHelpFind.setText("已申请");
                                        tvHelpFind.setClickable(false);
                                        tvHelpFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                        tvHelpFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    } else if (res.getData().getFind() == 3) {//3:已建立
                                        tvHelpFind.setText("已建立");
                                        tvHelpFind.setClickable(false);
                                        tvHelpFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                        tvHelpFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    }
                                }
                            }
                            // Skips image loading when the profile has no image or the activity
                            // has already been destroyed, since this callback can arrive after the
                            // page has closed. The same circular, placeholder-backed options are
                            // used for the large head and the toolbar avatar.
                            if (!TextUtils.isEmpty(res.getData().getHumanImage()) && !BaseActivity.isDestroy(HomePageActivity.this)) {
                                Glide.with(context).load(res.getData().getHumanImage()).apply(sharedOptions).into(ivHead);
                                Glide.with(context).load(res.getData().getHumanImage()).apply(sharedOptions).into(toolbar_avatar);
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanName())) {
                                tvName.setText(res.getData().getHumanName());
                            }
                            // Sex 0 and 1 pick an icon. Value 2 (private) or any other value
                            // leaves the layout's icon unchanged.
                            if (res.getData().getHumanSex() == 0) {//0男，1女，2保密
                                ivSex.setImageResource(R.mipmap.nan);
                            } else if (res.getData().getHumanSex() == 1) {
                                ivSex.setImageResource(R.mipmap.nv);
                            }
                            // Sets the name again and also builds the collapsed title as the name
                            // followed by the 信息 suffix. refreshPersonalHomepage does not update
                            // this title.
                            if (!TextUtils.isEmpty(res.getData().getHumanName())) {
                                tvName.setText(res.getData().getHumanName());
                                tvTitle.setText(res.getData().getHumanName() + "信息");
                            }
                            // An empty residence hides the whole address row rather than showing a
                            // blank label.
                            if (!TextUtils.isEmpty(res.getData().getHumanResidenceName())) {
                                tvAddress.setText(res.getData().getHumanResidenceName());
                                llAddressFrom.setVisibility(View.VISIBLE);
                            } else {
                                llAddressFrom.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanDescription())) {
                                tvPersonalizedSignature.setText(res.getData().getHumanDescription());
                            }
                            // The relation code sets the follow button's label, and onViewClicked
                            // later compares that exact label to decide between follow and
                            // unfollow. The label strings here and in onViewClicked must stay
                            // identical. Codes other than 0–2 leave the button as it was.
                            if (res.getData().getType() == 0) {//查看个人 0：关注，1：已关注，2：互相关注
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                tvAreYouConcerned.setText("+ 关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.mainColor));
                            } else if (res.getData().getType() == 1) {
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                tvAreYouConcerned.setText("已关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
                            } else if (res.getData().getType() == 2) {
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                tvAreYouConcerned.setText("互相关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
                            }
                            // Counts are appended directly to the labels; for example, 12 follows
                            // produces 关注12.
                            int followNumber = res.getData().getFollowNumber();
                            int fansNumber = res.getData().getFansNumber();
                            tvFollow.setText("关注" + followNumber);
                            tvFans.setText("粉丝" + fansNumber);
                            String company = res.getData().getHumanIdentity();
                            if (!StringUtils.isEmpty(company)) {
                                tvCompany.setText(company);
                                tvCompany.setVisibility(View.VISIBLE);
                            } else {
                                // Hidden while the identity is empty; a later load with a value
                                // shows it again.
                                tvCompany.setVisibility(View.GONE);
                            }
                        } else {
                            // Non-zero states go to BaseActivity.Error with the server's code and
                            // message. The views and stored ids stay as they were.
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    // On a transport failure, only the refresh animation is ended (as
                    // unsuccessful). mHomeViewRes keeps its previous value, which is still null if
                    // no load has succeeded.
                    @Override
                    public void onFailed(Call call, IOException e) {
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * These views are bound from the layout by ButterKnife. The private-letter buttons and the
     * three chat containers are shown or hidden by the load callbacks.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_help_find)
    TextView tvHelpFind;
    @BindView(R.id.tv_apply_find)
    TextView tvApplyFind;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_follow_fans)
    LinearLayout llFollowFans;
    @BindView(R.id.tv_are_you_concerned)
    TextView tvAreYouConcerned;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_update_message)
    ImageView ivUpdateMessage;
    @BindView(R.id.ll_address_from)
    LinearLayout llAddressFrom;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_private_letter_three)
    TextView tvPrivateLetterThree;

    @BindView(R.id.tv_personalized_signature)
    TextView tvPersonalizedSignature;
    @BindView(R.id.tv_private_letter)
    TextView tvPrivateLetter;
    @BindView(R.id.tv_private_letter_two)
    TextView tvPrivateLetterTwo;

    @BindView(R.id.ll_private_letter_and_help_find)
    LinearLayout llPrivateLetterAndHelpFind;
    @BindView(R.id.ll_private_letter_and_apply_find)
    LinearLayout llPrivateLetterAndApplyFind;
    @BindView(R.id.ll_private_letter)
    LinearLayout llPrivateLetter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @OnClick({R.id.tv_private_letter, R.id.tv_help_find, R.id.tv_private_letter_three, R.id.iv_back,
            R.id.tv_private_letter_two, R.id.iv_update_message, R.id.tv_apply_find, R.id.tv_are_you_concerned,
            2131297170})
    public void onViewClicked(View view) {
        // Each action runs only when isFastClick() returns true; otherwise the tap is ignored.
        switch (view.getId()) {
            case R.id.iv_back://返回
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.iv_update_message:
                if (isFastClick()) {
                    goToActivity(MySelfMessageActivity.class);
                }
                break;
            case R.id.tv_private_letter://私聊
                if (isFastClick()) {
                    // Role 1 goes to sendPrivateLetter and every other role goes to privateLetter.
                    // privateLetter only calls sendPrivateLetter, so both open the same chat. All
                    // three private-letter buttons share this logic.
                    int role = PreferenceUtils.getInt(context, "role", -1);
                    if (StringUtils.equals(String.valueOf(role), "1")) {

                        sendPrivateLetter();
                    } else {

                        privateLetter();
                    }
                }
                break;
            // Like the apply and chat actions, help-find reads mHomeViewRes and so depends on a
            // prior successful load.
            case R.id.tv_help_find://伯乐主动帮找
                if (isFastClick()) {
                    helpBole();
                }
                break;
            case R.id.tv_private_letter_three://私聊

                if (isFastClick()) {
                    int role = PreferenceUtils.getInt(context, "role", -1);
                    if (StringUtils.equals(String.valueOf(role), "1")) {

                        sendPrivateLetter();
                    } else {
                        privateLetter();
                    }
                }
                break;
            case R.id.tv_private_letter_two://私聊

                if (isFastClick()) {
                    int role = PreferenceUtils.getInt(context, "role", -1);
                    if (StringUtils.equals(String.valueOf(role), "1")) {

                        sendPrivateLetter();
                    } else {

                        privateLetter();
                    }
                }
                break;
            case R.id.tv_apply_find://申请帮找
                if (isFastClick()) {
                    applyHelp();
                }
                break;
            // The follow action is chosen from the button's current label. For example, "已关注" maps
            // to 1 and goFollow then unfollows. A label that matches none of the three strings,
            // such as the layout default before the first load, does nothing.
            case R.id.tv_are_you_concerned://关注
                if (isFastClick()) {
                    String s = tvAreYouConcerned.getText().toString();
                    if (StringUtils.equals(s, "+ 关注")) {
                        goFollow(0);
                    } else if (StringUtils.equals(s, "已关注")) {
                        goFollow(1);
                    } else if (StringUtils.equals(s, "互相关注")) {
                        goFollow(2);
                    }
                }
                break;
        }
    }

    /**
     * Maps the button state to a request type: 0 (not following) sends a follow (0). Both 1
     * (following) and 2 (mutual) send an unfollow (1). Any other value sends nothing.
     */
    private void goFollow(int state) {
        if (state == 0) {//关注
            addOrCancelFollow(0);
        } else if (state == 1) {//取消关注
            addOrCancelFollow(1);
        } else if (state == 2) {//取消关注
            addOrCancelFollow(1);
        }
    }

    /**
     * 关注或取消关注
     *
     * @param type 0关注，1取消关注
     */
    private void addOrCancelFollow(int type) {
        // The request body names the logged-in user as creator and the viewed profile as the
        // target. On state 0 it posts an "attention_people" refresh event and reloads the whole
        // page, which relabels the follow button and rebuilds the tabs. Non-zero states and
        // transport failures are ignored. Because the post is inside the try block, a JSON error
        // skips the request entirely.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId", human_id);
            jsonObject.put("type", type);
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.service.example/bolecircle/follow-user", jsonObject.toString(),
                    new GsonObjectCallback<GetRecommendRes>() {
                        @Override
                        public void onUi(GetRecommendRes res) {
                            if (res.getState() == 0) {
                                EventBus.getDefault().post(new EventBusRefreshUI("attention_people"));
                                personalHomepage(human_id);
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

    /**
     * 私聊
     */
    private void sendPrivateLetter() {
        // Opens a one-to-one chat with an id formed from human_id plus a suffix: "_bole" when the
        // loaded profile has a bole id, otherwise "_qiuzhi". It reads mHomeViewRes.getData(), so
        // it needs a successful profile load before it is called.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        if (!TextUtils.isEmpty(mHomeViewRes.getData().getBoleId())) {//该用户完成了简历
            chatInfo.setId(human_id + "_bole");
        } else {//未完成简历
            chatInfo.setId(human_id + "_qiuzhi");
        }
        chatInfo.setChatName(mHomeViewRes.getData().getHumanName());
        chatInfo.setmType("来自HomePageActivity,取消设置置顶");
        // The chat screen is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity context.
        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(intent);
    }


    /**
     * 已完成简历-私聊
     */
    private void privateLetter() {
        // Currently identical to sendPrivateLetter. The role check in onViewClicked therefore
        // leads to the same chat either way.
        sendPrivateLetter();
    }


    /**
     * 伯乐主动向求职者帮找
     */
    private void helpBole() {
        // Sends a help-find offer from the logged-in user, identified by the profile record id
        // from the last load. The state code picks the response: 0 shows success, 1 means already
        // linked, 2 means the other side already sent a request, 3 means an offer is already
        // pending, 10 means not enough points, and any other state goes to Error. Transport
        // failures are ignored.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("id", mHomeViewRes.getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐主动向求职者帮找", "https://test-new.service.example/candidatefind/find-bole", jsonObject.toString(),
                new GsonObjectCallback<HomeViewRes>() {
                    @Override
                    public void onUi(HomeViewRes res) {
                        switch (res.getState()) {
                            case 0:
                                helpSuccess(1);//帮找成功
                                // The button is locked and a "homePage" refresh event is posted
                                // only if the label still reads "主动帮找". If the label has already
                                // changed, the success dialog is the only visible result.
                                if (StringUtils.equals(tvHelpFind.getText().toString(), "主动帮找")) {
                                    tvHelpFind.setText("已申请");
                                    tvHelpFind.setClickable(false);
                                    tvHelpFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                    tvHelpFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    EventBus.getDefault().post(new EventBusRefreshUI("homePage"));
                                }
                                break;
                            case 1:
                                promptLanguageDialog("您与该候选人已建立帮找关系，请及时帮TA推荐工作", "已建立帮找关系");//与该用户已建立帮找关系
                                break;
                            case 2:
                                // Type 1 makes the dialog's action button open
                                // BoleHelpListActivity.
                                helpSearchRequestReceived(1);//对方发来了帮找
                                break;
                            case 3:
                                promptLanguageDialog("您已向TA发送过主动帮找，请等待候选人接受，也可直接私信联系", "请等待对方接受");//你已向对方发送主动帮找
                                break;
                            case 10:
                                InsufficientPoints();//积分不足无法帮找
                                break;
                            default:
                                Error(res.getState(), res.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * 求职者发起主动帮找
     */
    private void applyHelp() {
        // Sends a help-find application to the profile's bole id from the last load. The state
        // codes mean the same as in helpBole, except that 10 opens the incomplete-resume prompt
        // and the success dialog and incoming-request dialog use type 0. Transport failures are
        // ignored.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("boleId", mHomeViewRes.getData().getBoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://test-new.service.example/candidatefind/find-personal", jsonObject.toString(),
                new GsonObjectCallback<HomeViewRes>() {
                    @Override
                    public void onUi(HomeViewRes res) {
                        switch (res.getState()) {
                            case 0:
                                helpSuccess(0);//申请帮找成功
                                // Locks the apply button and posts a "homePage" refresh event, but
                                // only when the label still reads "申请帮找".
                                if (StringUtils.equals(tvApplyFind.getText().toString(), "申请帮找")) {
                                    tvApplyFind.setText("已申请");
                                    tvApplyFind.setClickable(false);
                                    tvApplyFind.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                                    tvApplyFind.setBackgroundResource(R.drawable.login_but_no_click_bac);
                                    EventBus.getDefault().post(new EventBusRefreshUI("homePage"));
                                }
                                break;
                            case 1:
                                promptLanguageDialog("您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系", "已建立帮找关系");
                                break;
                            case 2:
                                helpSearchRequestReceived(0);//对方发来了帮找
                                break;
                            case 3:
                                promptLanguageDialog("您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系", "请等待对方接受");
                                break;
                            case 10:
                                perfectResume();//完善简历
                                break;
                            default:
                                Error(res.getState(), res.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * 帮找成功提示
     *
     * @param type 0等待伯乐回应、1等待候选人回应
     */
    private void helpSuccess(int type) {
        // Shows a centred dialog with the bottom-dialog animation. Type 0 and type 1 each get
        // their own waiting message; any other type keeps the layout's text. The "to" button only
        // dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
        TextView img = view.findViewById(R.id.img);
        if (type == 0) {
            img.setText("请您耐心等待伯乐回应\n可在消息-帮找记录中查看");
        } else if (type == 1) {
            img.setText("请您耐心等待候选人回应\n可在消息-帮找记录中查看");
        }
        view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //添加动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 提示对话框
     *
     * @param center 提示内容
     * @param top    标题
     */
    private void promptLanguageDialog(String center, String top) {
        // Turns the shared relationship layout into a single-button notice: the secondary button
        // and the divider are hidden, and the main button becomes a dismiss button. The back key
        // and taps outside also close it.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(view);
        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText(top);

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText(center);

        Button btn_Later = view.findViewById(R.id.btn_Later);
        btn_Later.setVisibility(View.GONE);

        view.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btn_to_deal_with = view.findViewById(R.id.btn_to_deal_with);
        btn_to_deal_with.setText("我知道了");
        btn_to_deal_with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // This must come after setContentView. The view was inflated with a null parent and has no
        // layout params until the dialog places it. The width is then set to the full screen width
        // in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);//能否被返回键删除
        dialog.setCanceledOnTouchOutside(true);//能否点击外面空白部分消失
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * 收到帮找请求；点击“去处理”跳转到帮找记录页
     *
     * @param type 0求职者，1伯乐
     */
    private void helpSearchRequestReceived(int type) {
        // Uses the same layout as promptLanguageDialog but keeps both buttons: "later" just
        // dismisses, and the main button opens a help list before dismissing. Type 0 opens the
        // candidate list and type 1 opens the bole list. Any other type only dismisses.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(view);
        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText("已收到帮找请求");

        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");

        Button btn_Later = view.findViewById(R.id.btn_Later);
        btn_Later.setText("稍后处理");
        btn_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button btn_to_deal_with = view.findViewById(R.id.btn_to_deal_with);
        btn_to_deal_with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    goToActivity(ManHelpListActivity.class);//求职者
                } else if (type == 1) {
                    goToActivity(BoleHelpListActivity.class);//伯乐
                }
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);//能否被返回键删除
        dialog.setCanceledOnTouchOutside(true);//能否点击外面空白部分消失
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 完善简历
     */
    private void perfectResume() {
        // Asks the user to complete their resume. "to" opens NewResumeActivity and closes the
        // dialog; "noto" only closes it. Size, gravity and cancel settings follow the same pattern
        // as the other dialogs.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.helpme_, null);
        dialog.setContentView(view);
        TextView text = view.findViewById(R.id.text);
        text.setText("您的简历完善度尚未达到50%，\n请先 完善简历后再发起帮找申请~");
        view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(NewResumeActivity.class);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);//能否被返回键删除
        dialog.setCanceledOnTouchOutside(true);//能否点击外面空白部分消失
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 积分不足无法帮找
     */
    private void InsufficientPoints() {
        // Tells the user they lack points. The cancel button and divider are hidden, leaving one
        // button that opens BoleJifenActivity and closes the dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(view);
        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        tv_title_message.setText("积分不足,无法帮找");

        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);

        view.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btn_determine = view.findViewById(R.id.btn_determine);
        btn_determine.setText("去赚取");
        // Looks up the same button again by id; the listener ends up on the view already
        // relabelled above.
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(BoleJifenActivity.class);
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;

        view.setLayoutParams(layoutParams);
        dialog.setCancelable(true);//能否被返回键删除
        dialog.setCanceledOnTouchOutside(true);//能否点击外面空白部分消失
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * Calls the same endpoint as personalHomepage but updates only the header: avatar, name, sex,
     * address, signature, follow label and counts. It does not replace mHomeViewRes, rebuild the
     * tabs, change action buttons, write preferences or update the collapsed title. The request
     * fields come from isBole() rather than the stored role: true sends accountType 1 and type 2,
     * and false sends accountType 0 and type 1.
     */
    private void refreshPersonalHomepage(String humanId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("logeId", PreferenceUtils.getString(context, "humanid", ""));
            if (isBole()) {//当前登录角色是伯乐
                jsonObject.put("accountType", 1);
                jsonObject.put("type", 2);
            } else {//当前登录角色不是伯乐
                jsonObject.put("accountType", 0);
                jsonObject.put("type", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看个人主页信息", "https://test-new.service.example/personal/homepage/home/view", jsonObject.toString(),
                new GsonObjectCallback<HomeViewRes>() {
                    @Override
                    public void onUi(HomeViewRes res) {
                        // Ends the pull-refresh animation as successful whenever a response
                        // arrives, even if its state is an error.
                        refreshLayout.finishRefresh(true);
                        if (res.getState() == 0) {
                            if (!TextUtils.isEmpty(res.getData().getHumanImage()) && !BaseActivity.isDestroy(HomePageActivity.this)) {//下拉刷新头像
                                Glide.with(context).load(res.getData().getHumanImage()).apply(sharedOptions).into(ivHead);

                                Glide.with(context).load(res.getData().getHumanImage())
                                        .apply(sharedOptions).into(toolbar_avatar);
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanName())) {
                                tvName.setText(res.getData().getHumanName());
                            }
                            if (res.getData().getHumanSex() == 0) {//0男，1女，2保密
                                ivSex.setImageResource(R.mipmap.nan);
                            } else if (res.getData().getHumanSex() == 1) {
                                ivSex.setImageResource(R.mipmap.nv);
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanName())) {
                                tvName.setText(res.getData().getHumanName());
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanResidenceName())) {
                                tvAddress.setText(res.getData().getHumanResidenceName());
                                llAddressFrom.setVisibility(View.VISIBLE);
                            } else {
                                llAddressFrom.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(res.getData().getHumanDescription())) {
                                tvPersonalizedSignature.setText(res.getData().getHumanDescription());
                            }
                            // Relabels the follow button with the same strings personalHomepage
                            // uses, so onViewClicked keeps mapping the label to the right follow
                            // request after a refresh.
                            if (res.getData().getType() == 0) {//查看个人 0：关注，1：已关注，2：互相关注
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                tvAreYouConcerned.setText("+ 关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.mainColor));
                            } else if (res.getData().getType() == 1) {
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                tvAreYouConcerned.setText("已关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
                            } else if (res.getData().getType() == 2) {
                                tvAreYouConcerned.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                tvAreYouConcerned.setText("互相关注");
                                tvAreYouConcerned.setTextColor(UIUtils.getColor(R.color.colorB3B3B3));
                            }
                            int followNumber = res.getData().getFollowNumber();
                            int fansNumber = res.getData().getFansNumber();
                            tvFollow.setText("关注" + followNumber);
                            tvFans.setText("粉丝" + fansNumber);
                            String company = res.getData().getHumanIdentity();
                            if (!StringUtils.isEmpty(company)) {
                                tvCompany.setText(company);
                                tvCompany.setVisibility(View.VISIBLE);
                            } else {
                                tvCompany.setVisibility(View.GONE);
                            }
                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * When this page is destroyed, the application-wide isAuto field is reset to -1. This is
     * separate from the isAuto field this activity reads from its intent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BoleCircleApp.getInstance().isAuto = -1;
    }
}
