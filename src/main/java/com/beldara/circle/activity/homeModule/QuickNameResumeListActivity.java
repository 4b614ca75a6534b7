/*
 * Shows two tabs of recommended talent, matched résumés and all résumés, in a ViewPager whose
 * pages are ResumeOneFragment and ResumeTwoFragment, with a MagicIndicator tab strip above them.
 * The titles in mDataList and the fragment list are paired by position, so both must keep the same
 * order and length. The job title and id arrive as intent extras. The id is written to preferences
 * when the upload button in the title bar is tapped, just before UpResumeActivity opens.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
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
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.fragment.msgModule.ResumeOneFragment;
import com.beldara.circle.fragment.msgModule.ResumeTwoFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QuickNameResumeListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.titleName)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.more)
    ImageView more;

    /**
     * 标题数据
     */
    private String[] mTitles = {"匹配简历", "全部简历"};

    /**
     * Arrays.asList gives a fixed-size list backed by mTitles, so entries can be changed in place
     * but not added or removed through mDataList.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    String jobTitles;
    String wanfedId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quickseachresume;
    }

    @Override
    protected void initViewAndData() {
        // The views are set up before the extras are read; this works because wanfedId is only
        // used later, in the click handler.
        initView();
        jobTitles = getIntent().getStringExtra("jobTitle");
        wanfedId = getIntent().getStringExtra("wanfedId");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        tvTitle.setText("推荐人才");
        tvTitle.setVisibility(View.VISIBLE);
        // The more button is reused as an upload button by swapping its icon and making it
        // visible.
        more.setImageResource(R.mipmap.shangchuan02);
        more.setVisibility(View.VISIBLE);
        initMagicIndicator();
        // Both fragments are created up front and handed to the adapter in tab order.
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // With only two pages, a limit of 10 keeps both fragments alive, so switching tabs
        // recreates neither page.
        mViewPager.setOffscreenPageLimit(10);
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ResumeOneFragment());
        fragmentList.add(new ResumeTwoFragment());
        return fragmentList;
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which here always has two entries.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap jumps straight to the page, without the swipe animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20 dp width set below rather than
                // at the title's width; it is 2 dp tall with 3 dp rounded corners.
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
        // bind forwards the pager's scroll and selection events to the indicator, so swiping moves
        // the underline and title colors. Without it, a swipe would change the page while the
        // strip stayed where it was.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @OnClick({R.id.back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            case R.id.more:
                // Two values are staged in the shared editor, and the commit chained on the second
                // put saves both in one synchronous write, so they are stored before
                // UpResumeActivity starts.
                editor.putString("FileUpsActivity", "TuiJian");
                editor.putString("jobWanfedId", wanfedId).commit();
                goToActivity(UpResumeActivity.class);
                break;
        }
    }
}
