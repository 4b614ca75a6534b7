/*
 * Hosts the home screen: a ViewPager of four child fragments (follow, recommended, topics, Q&A)
 * under a MagicIndicator tab strip, plus publish and search buttons and one-time guide dialogs.
 * initViewAndData reads an optional starting tab from the activity intent and builds the four
 * fragments once. It then calls initMagicIndicator, which binds the strip to the pager and selects
 * tabIndex. Each guide dialog appears only while its preference flag is false and the stored role
 * matches. Tapping the dialog's positive button sets the flag, so that dialog is not shown again.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.beldara.circle.view.DescriptionDialog;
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
 * A simple {@link Fragment} subclass.
 * 首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.edit_name)
    TextView edit_name;
    @BindView(R.id.vp_view_pager)
    public ViewPager vpViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Filled once in initViewAndData; the size check there keeps a repeated call from adding four
     * more fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(4);
    /**
     * Titles are in pager order, so index i is the title for fragments.get(i).
     */
    private String[] mTitles = new String[]{"关注", "推荐", "话题", "问答"};
    private List<String> mDataList = Arrays.asList(mTitles);//通过数组的到 list集合
    /** The tab initMagicIndicator selects: 1, the 推荐 tab, unless the "data" bundle's FLAG names one. */
    private int tabIndex = 1;

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    protected void initViewAndData() {

        // The two calls below run before the pager has an adapter. initMagicIndicator applies
        // tabIndex again after it sets the adapter.
        Bundle data = getActivity().getIntent().getBundleExtra("data");
        if (data != null) {
            // getInt returns 0 when FLAG is absent, so a bundle without FLAG opens the 关注 tab
            // rather than 推荐.
            tabIndex = data.getInt("FLAG");
            magicIndicator.onPageSelected(tabIndex);
            vpViewPager.setCurrentItem(tabIndex);
        }


        if (fragments.size() == 0) {
            fragments.add(new HomeOneFragment());//关注
            fragments.add(new HomeTwoFragment());//推荐
            fragments.add(new HomeThreeFragment());//话题
            fragments.add(new HomeFourFragment());//问答
        }

        initMagicIndicator();

        // Role 0 is shown the bole guide and role 1 the content guide, each with its own flag. A
        // missing role (-1) shows neither.
        if (!PreUtils.getBoolean(getContext(), "HomeFragment_bole", false) && PreferenceUtils.getInt(context,"role", -1) == 0) {
            DescriptionDialog descriptionDialog = new DescriptionDialog(getContext()).builder();
            descriptionDialog.setImage(R.mipmap.bole_2);//设置图片
            descriptionDialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreUtils.putBoolean(getContext(), "HomeFragment_bole", true);
                }
            }).show();
        }

        if (!PreUtils.getBoolean(getContext(), "HomeFragment", false)  && PreferenceUtils.getInt(context,"role", -1) == 1) {
            DescriptionDialog descriptionDialog = new DescriptionDialog(getContext()).builder();
            descriptionDialog.setImage(R.mipmap.neirong);//设置图片
            descriptionDialog.setPositiveButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreUtils.putBoolean(getContext(), "HomeFragment", true);
                }
            }).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题，必须指定它才能起作用
                .statusBarDarkFont(true)//状态栏字体设为深色
                .init();
    }

    /**
     * 点击事件
     *
     * @param view
     */

    @OnClick({R.id.add, R.id.allseach, R.id.iv_qiandao, R.id.iv_xiaoxi})
    void onViewClicked(View view) {
        // Every button is ignored unless isFastClick returns true. The sign-in and message cases
        // do nothing.
        if (isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.add://发布
                    ((BaseActivity) getActivity()).showUpDialog();
                    break;
                case R.id.allseach://搜索
                    // SearchedActivity receives circle set to 101 in the bundle.
                    bundle.putInt("circle", 101);
                    goToActivity(SearchedActivity.class,bundle);
                    break;
                case R.id.iv_qiandao://签到
                    break;
                case R.id.iv_xiaoxi://消息
                    break;
            }
        }
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The selected title is scrolled to 0.65 of the strip's width. With adjust mode off, the
        // titles keep their own widths instead of sharing the strip equally.
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView clipPagerTitleView = new ColorFlipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                // The normal and selected colours are the same, so the title colour does not
                // change with selection and only the indicator line marks the current tab.
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                clipPagerTitleView.setTextSize(18);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the tapped page with no scroll
                        // animation.
                        vpViewPager.setCurrentItem(index, false);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width below, whatever the title's
                // width.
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
        ViewPagerHelper.bind(magicIndicator, vpViewPager);//绑定 home FragmentPagerAdapter 和MagicIndicator
        ComFragmentAdapter homeFragmentAdapter = new ComFragmentAdapter(getChildFragmentManager(), fragments);
        vpViewPager.setAdapter(homeFragmentAdapter);
        // A limit of 10 is more than the four pages, so every child fragment stays alive once it
        // has been created.
        vpViewPager.setOffscreenPageLimit(10);//防止重复加载销毁
        // Both the indicator and the pager are set to tabIndex (1, the 推荐 tab, by default), so
        // they agree. Setting only one would leave them out of step.
        magicIndicator.onPageSelected(tabIndex);//如果要默认首选推荐就写这2行代码
        vpViewPager.setCurrentItem(tabIndex);
    }


}
