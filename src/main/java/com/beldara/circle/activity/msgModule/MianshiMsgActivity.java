/*
 * Shows the job-progress screen, a tab strip above a ViewPager of list fragments, where the number
 * of tabs depends on a resume lookup. initViewAndData starts the request and fills the title bar.
 * The request's success or failure callback sets flage and calls showTabs, which builds titles and
 * fragments from flage, binds the indicator to the pager and selects the starting page from the
 * intent. The tabs are built only after the reply, so the pager stays empty until then.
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
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.fragment.msgModule.MianshiListOneFragment;
import com.beldara.circle.fragment.msgModule.MianshiListThreeFragment;
import com.beldara.circle.fragment.msgModule.MianshiListZFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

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

public class MianshiMsgActivity extends BaseActivity {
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
     * Titles pair with pages by position. With flage true, the three titles go with
     * MianshiListThreeFragment, MianshiListZFragment and MianshiListOneFragment. With flage false,
     * mTitle2 holds the last two of those titles, in the same order, for the last two fragments.
     */
    private String[] mTitles = {"推荐记录", "面试记录", "入职记录"};
    private String[] mTitle2 = {"面试记录", "入职记录"};
    private List<String> mDataList;
    /**
     * True gives three tabs and false gives two. It stays false until the resume callback writes
     * it, and nothing reads it before then.
     */
    private boolean flage;

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // The status bar takes the main color with non-dark icons, and fitsSystemWindows pads the
        // content so it does not sit under the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initViewAndData() {
        new PageStatus.Builder()
                .setEmptyDataTipText("什么都没有哦！");
        // The request is asynchronous. Its callback sets flage and then builds the tabs.
        getMyResume();
        tvTitle.setText("求职进展");
        tvTitle.setTextColor(UIUtils.getColor(R.color.white));
        idSave.setVisibility(View.GONE);


        rlLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
        ivBack.setImageResource(R.mipmap.back1);


    }

    /**
     * Builds the tab titles and the pages from flage, once the resume reply has set it.
     */
    private void showTabs() {
        initView();

        // FLAG is a page index into the list just built, so its meaning depends on flage. FLAG 1
        // opens MianshiListZFragment with three tabs but MianshiListOneFragment with two. The
        // indicator is also set directly, so its highlight matches before any scroll event
        // arrives.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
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
        // Only iv_back has a case. A click on id_save, which the binding also routes here, does
        // nothing, and that view is hidden in initViewAndData.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();

                break;
        }

    }


    private void initView() {// 初始化


        initMagicIndicator();

        // The indicator and the adapter are built from the same flage value, so the number of
        // titles equals the number of pages.
        mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
        // A limit of 10 exceeds the two or three pages, so once created, every page stays in
        // memory and keeps its state across tab switches.
        mViewPager.setOffscreenPageLimit(10);

    }

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        if (flage) {
            fragments.add(new MianshiListThreeFragment());
            fragments.add(new MianshiListZFragment());
            fragments.add(new MianshiListOneFragment());
        } else {
            fragments.add(new MianshiListZFragment());
            fragments.add(new MianshiListOneFragment());
        }

        return fragments;
    }


    private void initMagicIndicator() {
        if (flage) {
            mDataList = Arrays.asList(mTitles);
        } else {
            mDataList = Arrays.asList(mTitle2);
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode divides the bar's width evenly among the titles instead of laying them out
        // as a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if mDataList is unset, though initMagicIndicator assigns it just
                // above.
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
                        // Passing false skips the slide animation, so tapping a distant tab jumps
                        // straight to its page.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below instead of
                // matching the width of the title text.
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
        // Links the pager's scroll and selection events to the indicator, so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void getMyResume() {
        JSONObject jsonObject = new JSONObject();
        try {
            // humanId comes from stored preferences, or an empty string if none is saved. A
            // JSONException is only printed, and the request is sent anyway.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看求职者简历信息", "https://api.example/personalresume/view", jsonObject.toString(), new GsonObjectCallback<MyResumeRes>() {
            @Override
            public void onUi(MyResumeRes result) {
                dismissDialog();
                // Two tabs result only when state is 0, data is non-null and the telephone equals
                // the fixed string exactly. Any other reply gives three tabs.
                if (result.getState() == 0) {
                    if (result.getData() != null && "13800000000".equals(result.getData().getTelephone())) {
                        flage = false;
                    } else {
                        flage = true;
                    }
                } else {
                    flage = true;
                }
                showTabs();
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failed request still builds the screen with the three-tab layout, so the pager
                // is filled either way.
                flage = true;
                showTabs();
            }
        });
    }
}
