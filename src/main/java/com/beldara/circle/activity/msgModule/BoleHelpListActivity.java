/*
 * Shows two tabbed pages in a ViewPager, with a MagicIndicator title strip above it.
 * initViewAndData styles the title bar, builds the strip from mDataList and attaches the two
 * fragments. It then jumps to the page named by the FLAG extra if one is given. The strip and
 * pager stay in step two ways: ViewPagerHelper relays pager scrolls and selections to the
 * indicator, and a tap on a title sets the pager's current item.
 */
package com.beldara.circle.activity.msgModule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.fragment.msgModule.BoleHelpListOneFragment;
import com.beldara.circle.fragment.msgModule.BoleHelpListTwoFragment;
import com.beldara.circle.utils.UIUtils;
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

/**
 * 伯乐的帮找记录：求职者向我申请的帮找（可接受）和我主动帮找的记录。
 */
public class BoleHelpListActivity extends BaseActivity {
    @BindView(R.id.id_save)
    ImageView idSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R.id.tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * 第 i 个标题对应 getFragments() 的第 i 个页面
     */
    private String[] mTitles = {"求助我的", "我帮找的"};
    /**
     * A fixed-size list view of mTitles, so its size sets the number of tabs in the strip. It has
     * to stay the same length as the list from getFragments.
     */
    private List<String> mDataList = Arrays.asList(mTitles);

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Paints the status bar in the main colour with light icons, and fitsSystemWindows keeps
        // the content below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("帮找记录");
        tvTitle.setTextColor(UIUtils.getColor(R.color.white));
        idSave.setVisibility(View.GONE);
        rlLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
        ivBack.setImageResource(R.mipmap.back1);

        initMagicIndicator();
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // A limit of 10 is more than the two pages, so neither page is torn down while the other
        // is shown.
        mViewPager.setOffscreenPageLimit(10);

        // FLAG 选中对应页签，缺省为第一个
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // getInt returns 0 when FLAG is missing, so such a bundle opens the first tab, as does
            // having no bundle at all.
            int flag = bundle.getInt("FLAG");
            magicIndicator.onPageSelected(flag);
            mViewPager.setCurrentItem(flag);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_helplist;
    }

    @OnClick({R.id.iv_back, R.id.id_save})
    public void onViewClicked(View view) {
        // Clicks on id_save also arrive here and match no case, so only the back button has an
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BoleHelpListOneFragment());
        fragments.add(new BoleHelpListTwoFragment());
        return fragments;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width. The 0.65 scroll
        // pivot only matters when the strip scrolls.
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
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false switches pages without the smooth-scroll animation. The indicator
                        // follows through the ViewPagerHelper binding.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, centred under the
                // title instead of spanning it.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so during a swipe the
                // line stretches and then contracts toward the new title.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
