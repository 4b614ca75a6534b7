/*
 * Builds the connections screen: a colored title bar, a row of shortcut entries and a four-tab
 * pager. initViewAndData sets up the title bar according to an intent extra, then initView
 * attaches a MagicIndicator navigator to the ViewPager and fills the pager with the fragments from
 * getFragments. Each tab title in mDataList is matched by position to a fragment, because a tapped
 * title's index is passed straight to the pager. Fields are filled by
 * ConnectionsActivity_ViewBinding, and onViewClicked routes taps to other screens or, for inviting
 * friends, picks a dialog from the stored "role" preference.
 */
package com.beldara.circle.activity.connectionsModule;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.SeachMansActivity;
import com.beldara.circle.activity.msgModule.MainYaoqingListActivity;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.fragment.connectionsModule.AlumnusFragment;
import com.beldara.circle.fragment.connectionsModule.ColleagueFragment;
import com.beldara.circle.fragment.connectionsModule.RecommendFragment;
import com.beldara.circle.fragment.connectionsModule.WorkingPartnersFragment;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.gyf.immersionbar.ImmersionBar;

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

/*
人脉
 */
public class ConnectionsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.ll_my_connections)
    LinearLayout llMyConnections;
    @BindView(R.id.ll_invite_friends)
    LinearLayout llInviteFriends;
    @BindView(R.id.ll_people_nearby)
    LinearLayout llPeopleNearby;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_title)
    LinearLayout linearLayout;
    /**
     * Tab titles in display order; entry i labels fragment i from getFragments, so both lists must
     * keep the same length and order.
     */
    private String[] mTitles = {"综合", "同行", "校友", "同事"};
    /**
     * Fixed-size list view over mTitles; getCount reports its size, which is 4 here.
     */
    private List<String> mDataList = Arrays.asList(mTitles);


    @Override
    public void setNavigationOrStatusBar() {
        // Colors the status bar with the main color, and fitsSystemWindows(true) keeps the layout
        // from drawing underneath it.
        ImmersionBar.with(this).statusBarColor(R.color.mainColor).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViewAndData() {
        ivBack.setImageResource(R.mipmap.back1);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(UIUtils.getColor(R.color.white));
        tvTitle.setText("人脉");
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
        // An intent carrying "circle" equal to 1 hides the ll_title row and leaves tv_save as the
        // layout defines it. A missing extra defaults to 0, so it takes the else branch and shows
        // the invite-record link.
        if (getIntent() != null && getIntent().getIntExtra("circle", 0) == 1) {
            linearLayout.setVisibility(View.GONE);
        } else {
            tv_save.setVisibility(View.VISIBLE);
            tv_save.setTextColor(UIUtils.getColor(R.color.white));
            tv_save.setText("邀请记录");
        }
        // Runs after the title bar is configured; it builds the tabs and pager.
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // The navigator is created and bound to mViewPager first; the pager then gets one adapter
        // holding all four fragments.
        initMagicIndicator();
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // The limit of 10 is above the 4 pages, so every fragment stays alive once created instead
        // of being torn down when it scrolls out of range.
        mViewPager.setOffscreenPageLimit(10);
    }


    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles share the navigator width equally. The 0.65 pivot only
        // applies if the titles ever need to scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs rather than a crash.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorFlipPagerTitleView is used through its SimplePagerTitleView type, getting
                // gray text normally and the main color when selected.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mainColor));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false switches page without the smooth-scroll animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating the leading edge and decelerating the trailing edge makes the line
                // stretch and then catch up while swiping.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and line position in step with pager swipes and page
        // changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * 加载综合、同行、校友、同事fragment页面到viewpager上
     *
     * @return
     */
    private List<Fragment> getFragments() {
        // Order must match mTitles: position 0 is the first title, through position 3.
        List<Fragment> list = new ArrayList<>();
        list.add(new RecommendFragment());
        list.add(new ColleagueFragment());
        list.add(new AlumnusFragment());
        list.add(new WorkingPartnersFragment());
        return list;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_connections;
    }


    @OnClick({R.id.iv_back, R.id.et_search, R.id.ll_my_connections, R.id.ll_people_nearby, R.id.ll_invite_friends, R.id.tv_save})
    public void onViewClicked(View view) {
        // Each case handles one of the view ids listed in @OnClick; any other id falls through and
        // nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.et_search:
                //查找
                goToActivity(SeachMansActivity.class);
                break;
            case R.id.ll_my_connections:
                //关注的人
                goToActivity(ConcernedPeopleActivity.class);
                break;
            case R.id.ll_invite_friends:
                //邀请好友
                if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                    showqfenxiangYaoqing(1);
                } else {
                    inviteFriendIdentitySelectionDialog();
                }
                break;
            case R.id.ll_people_nearby:
                //附近的人
                goToActivity(PeopleNearbyActivity.class);
                break;
            case R.id.tv_save:
                // tv_save is only made visible when the "circle" extra is not 1, and it opens the
                // invite record list.
                goToActivity(MainYaoqingListActivity.class);
                break;
        }
    }
}
