/*
 * Shows a two-tab screen where a MagicIndicator title strip is tied to a ViewPager holding
 * HuatiOneFragment and HuatiTwoFragment. initViewAndData styles the status bar, builds the
 * indicator and pager through initView, and then picks the starting tab from an optional "data"
 * bundle in the launching intent. Tab titles come from mDataList and pages from getFragments, and
 * the two are matched by index. The title adapter and ViewPagerHelper keep the tab highlight, the
 * underline and the visible page in step whether the user taps a title or swipes.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeHuaTiAdapter;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.fragment.homeModule.HuatiOneFragment;
import com.beldara.circle.fragment.homeModule.HuatiTwoFragment;
import com.beldara.circle.view.ColorFlipPagerTitleView;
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

public class MoreHuaTiActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Index i of this array labels pager page i, so its order must match getFragments.
     * Arrays.asList gives a fixed-size list backed by the array.
     */
    private String[] mTitles = {"综合","已关注"};
    private List<String> mDataList = Arrays.asList(mTitles);
    private HomeHuaTiAdapter adapter;
    private int current = 1;
    private ArrayList<GetHuaTiRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    public int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_ht;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("推荐话题");
        more.setVisibility(View.GONE);
        // Colours the status bar, lets the content sit below it through fitsSystemWindows, and
        // keeps the status-bar text light.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)//通知栏背景
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        // initView must run before the flag is applied, because ViewPager ignores setCurrentItem
        // while it has no adapter and the indicator needs its navigator before onPageSelected.
        initView();
        Bundle data = getIntent().getBundleExtra("data");
        if (data!=null){
            // getInt returns 0 when "FLAG" is absent, so a bundle without the key opens the first
            // tab. A flag of 1 opens the second tab.
            int flag = data.getInt("FLAG");
            // Both the indicator and the pager are set, so the highlighted title matches the page
            // that is shown from the start.
            magicIndicator.onPageSelected(flag);//高亮显示当前定位
            mViewPager.setCurrentItem(flag);//viewpager定位
        }
    }

    /**
     * Only the back arrow has a case here. It closes the screen through BaseActivity's
     * removeCurrentActivity. The more icon is hidden in initViewAndData.
     */
    @OnClick({R.id.iv_back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
        }
    }

    private void initView() {
        initMagicIndicator();
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // A limit of 10 is larger than the two pages, so both fragments stay alive instead of
        // being destroyed and rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(10);
    }

    /**
     * The order of this list sets the tab order: index 0 is HuatiOneFragment and index 1 is
     * HuatiTwoFragment.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HuatiOneFragment());
        list.add(new HuatiTwoFragment());
        return list;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the full width. The scroll pivot only
        // matters if the titles overflow that width.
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
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mainColor));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps to the page without a smooth scroll. The
                        // ViewPagerHelper binding then moves the highlight and the underline.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line rather than one the width of the title. The
                // accelerating start edge and decelerating end edge move at different speeds, so
                // the line stretches during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));//下划线大小
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping also
        // updates the title colours and the underline.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

}
