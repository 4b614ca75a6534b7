/*
 * Builds a popular-videos screen with two paged areas: a ViewPager2 of video records fetched from
 * the server, and a ViewPager of five fragments under a MagicIndicator tab strip. initViewAndData
 * requests the video records, builds the tab strip and the fragment pager, and then registers a
 * page callback. That callback checks whichever of the five radio buttons matches the selected
 * ViewPager2 page. mDataList supplies both the tab count and the tab labels, and tab index i
 * selects the fragment at index i of getFragments.
 */
package com.beldara.circle.circle.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.circle.adapter.PopularVideosAdapter;
import com.beldara.circle.circle.bean.PopularVideosBean;
import com.beldara.circle.circle.fragment.AttentionFragment;
import com.beldara.circle.circle.fragment.InterviewSkillsFragment;
import com.beldara.circle.circle.fragment.SpecialCoursesFragment;
import com.beldara.circle.circle.fragment.VideoPopularFragment;
import com.beldara.circle.circle.fragment.WorkplaceQuotationsFragment;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ColorFlipPagerTitleView;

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

public class PopularVideosActivity extends BaseTwoActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;

    /**
     * Tab labels, whose order must match getFragments, since a tap on tab i moves the pager to
     * page i.
     */
    private String[] mTitles = {"热门", "关注", "职场语录", "面试技巧", "专题课程"};
    /**
     * Arrays.asList returns a fixed-size view backed by mTitles, so tabs cannot be added through
     * this list.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    /**
     * Set only when the video request returns state 0. Until then viewPager2 has no adapter.
     */
    private PopularVideosAdapter adapter;

    @Override
    protected void initViewAndData() {
        initData();
        initView();
        // Maps pages 0–4 to radio buttons 1–5. Any higher position leaves the current check as it
        // is.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position){
                    case 0:
                        radioButton1.setChecked(true);
                        break;
                    case 1:
                        radioButton2.setChecked(true);
                        break;
                    case 2:
                        radioButton3.setChecked(true);
                        break;
                    case 3:
                        radioButton4.setChecked(true);
                        break;
                    case 4:
                        radioButton5.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Requests the first page of 5 records with groupType 0 for the stored humanid.
     */
    private void initData() {
        JSONObject param = new JSONObject();
        try {
            param.put("current", 1);
            param.put("groupType", 0);
            param.put("humanId", PreferenceUtils.getString(this, "humanid", ""));
            param.put("size", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("热门视频-视频头条", "https://test-api.example/boleCircle/circle/recommend/hotVideoTab", param.toString(), new GsonObjectCallback<PopularVideosBean>() {
            @Override
            public void onUi(PopularVideosBean bean) {
                // Only state 0 creates the adapter. Other states and network failures leave
                // viewPager2 empty and do not show any message.
                if (bean.getState() == 0) {
                    adapter = new PopularVideosAdapter(R.layout.adapter_popular_videos, bean.getData().getRecords(),PopularVideosActivity.this);
                    viewPager2.setAdapter(adapter);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @OnClick({R.id.backView})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                onBackPressed();
                break;
        }
    }

    private void initView() {
        title.setText("热门视频");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width and the strip can scroll instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, although mDataList is set when the field is
                // declared.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.mainColor));
                titleView.setTextSize(14.0f);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to the page without a smooth-scroll
                        // animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 20 dp width set below instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                // The two interpolators move the line's leading and trailing edges at different
                // rates while a page scroll is in progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.mainColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards mViewPager's scroll and selection events to the indicator, so the underline
        // follows both swipes and title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // A limit of 5 with five pages keeps every fragment page alive once it has been created.
        mViewPager.setOffscreenPageLimit(5);
    }

    /**
     * Creates new fragment instances on each call, in the same order as mTitles.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new VideoPopularFragment());
        list.add(new AttentionFragment());
        list.add(new WorkplaceQuotationsFragment());
        list.add(new InterviewSkillsFragment());
        list.add(new SpecialCoursesFragment());
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_popular_videos;
    }
}
