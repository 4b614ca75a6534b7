/*
 * Hosts a ViewPager of job and talent tabs whose pages and titles depend on the stored role. Role
 * 1, or no stored role, gets two pages titled 伯乐 and 职位 and hides the upload button; any other
 * role gets three pages titled from mTitles. A MagicIndicator is bound to the pager for the title
 * strip. The page to open comes from the stored "WORK_PAGE" value, which setPage resets to 0 once
 * used. A one-time guide dialog is shown per role until its positive button is tapped.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.SearchedActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.DescriptionDialog;
import com.beldara.circle.view.ScaleTransitionPagerTitleView;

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
*
* 主页面的工作 职位 找人才 简历库
*
* */
public class HomeWorkFragment extends BaseFragment {

    @BindView(R.id.shangchuan)
    ImageView shangchuan;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    /**
     * Title order must match the order fragments are added in initViewAndData, since title index i
     * selects page i.
     */
    private String[] mTitles = {"职位", "找人才", "简历库"};
    private String[] mTitlesMan = {"伯乐", "职位"};
    /**
     * Arrays.asList gives fixed-size list views over the arrays above, read by the navigator
     * adapter.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    private List<String> mDataListMan = Arrays.asList(mTitlesMan);
    private ArrayList<Fragment> fragments;


    @Override
    protected void initViewAndData() {
        PreferenceUtils.putBoolean(context, "changestate", false);
        fragments = new ArrayList<>();
       // Role defaults to 1 here, so an unset role builds the two-page layout.
       if (PreferenceUtils.getInt(context, "role",1) == 1) {
           fragments.add(new MoreBoleFragment());
           fragments.add(new MoreJobsQiuFragment());
           shangchuan.setVisibility(View.GONE);
       }else {
           fragments.add(new MoreJobsFragment());
           fragments.add(new MoreCandidateFragment());
           // The "ref" preference is written before BoleResumeListFragment is created and added.
           PreferenceUtils.putString(context, "ref", "REF");
           fragments.add(new BoleResumeListFragment());

       }
        initMagicIndicator();
        vpViewPager.setAdapter(new ComFragmentAdapter(getChildFragmentManager(), fragments));
        // Keeps every page alive offscreen, since the limit equals the page count (2 or 3).
        vpViewPager.setOffscreenPageLimit(fragments.size());
        // Shown on each setup until the positive button sets the flag; dismissing the dialog any
        // other way leaves the flag false. The role default is -1 here, so with no stored role
        // neither dialog appears.
        if(!PreUtils.getBoolean(getContext(),"HomeWorkFragment_bole",false)){
            if (PreferenceUtils.getInt(context,"role", -1)==0) {
                new DescriptionDialog(getContext()).builder()
                        .setImage(R.mipmap.bole_1)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreUtils.putBoolean(getContext(),"HomeWorkFragment_bole",true);
                            }
                        })
                        .show();
            }
        }
        if(!PreUtils.getBoolean(getContext(),"HomeWorkFragment",false)){
            if (PreferenceUtils.getInt(context,"role", -1)==1) {
                new DescriptionDialog(getContext()).builder()
                        .setImage(R.mipmap.ziyuan)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreUtils.putBoolean(getContext(),"HomeWorkFragment",true);
                            }
                        })
                        .show();
            }
        }

        // Jumps to the stored page, which is 0 unless other code stored a page before this
        // fragment was set up.
        setPage(PreferenceUtils.getInt(context, "WORK_PAGE", 0));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs both when the fragment is hidden and when it is shown again, re-applying the stored
        // page each time.
        setPage(PreferenceUtils.getInt(context, "WORK_PAGE", 0));
    }

    /**
     * Moves the pager when it is bound, then always stores 0. For example, a stored page 2 moves
     * the pager to 2 and resets the value, so the next show or hide returns to page 0 unless a
     * page is stored again.
     */
    public void setPage(int page) {
        if (vpViewPager != null)
            vpViewPager.setCurrentItem(page);
        PreferenceUtils.putInt(context, "WORK_PAGE", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @OnClick({R.id.sousuo, R.id.shangchuan})
    void onViewClicked(View view) {
        // The click is ignored whenever isFastClick() returns false.
        if (!isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.shangchuan:
                goToActivity(UpResumeActivity.class);
                // The "FileUpsActivity" value is written after the activity is started; commit
                // writes it synchronously.
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                break;
            case R.id.sousuo:
                goToActivity(SearchedActivity.class);
                break;
        }
    }

    /*
    *
    * 初始化标题
    * */
    private void initMagicIndicator() {
        // Builds the scrollable title strip; with adjust mode off the titles keep their own widths
        // instead of sharing the bar evenly.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the role on each call and must give the same count as the pages added in
                // initViewAndData, or titles and pages fall out of step.
                if (PreferenceUtils.getInt(context, "role",1) == 1) {
                    return mDataListMan == null ? 0 : mDataListMan.size();
                }else {
                    return mDataList == null ? 0 : mDataList.size();
                }

            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The role-based list choice here has to match the one in getCount so index stays
                // in range.
                simplePagerTitleView.setText((PreferenceUtils.getInt(context, "role",1) == 1 ? mDataListMan : mDataList).get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches pages without the scrolling animation.
                        vpViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.white));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the indicator so the title and underline
        // follow the current page.
        ViewPagerHelper.bind(magicIndicator, vpViewPager);
    }
}
