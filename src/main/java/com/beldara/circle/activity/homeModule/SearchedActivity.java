/*
 * Runs a search screen whose tabs and shortcut entries depend on a stored role and on an extra in
 * the launching intent. initViewAndData picks the tab titles and a tag. initEntrance then wires
 * the shortcut rows to other screens for that tag. When the user submits non-empty text from the
 * keyboard, the shortcut panel is hidden, the tab strip and ViewPager are built from mDataList and
 * getFragments, and the query is posted over EventBus. mDataList and getFragments decide the same
 * three cases separately, so their titles and pages must stay equal in count and order.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.fragment.homeModule.SearchDynamicFragment;
import com.beldara.circle.fragment.homeModule.SearchMoreBoleFragment;
import com.beldara.circle.fragment.homeModule.SearchMoreCandidateFragment;
import com.beldara.circle.fragment.homeModule.SearchPositionFragment;
import com.beldara.circle.fragment.homeModule.SearchPositionQiuFragment;
import com.beldara.circle.fragment.homeModule.SearchQAFragment;
import com.beldara.circle.fragment.homeModule.SearchRlFragment;
import com.beldara.circle.fragment.homeModule.SearchTalentFragment;
import com.beldara.circle.fragment.homeModule.SearchTopicFragment;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.beldara.circle.view.ContainsEmojiEditText;

import de.greenrobot.event.EventBus;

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

import org.apache.commons.lang.StringUtils;

public class SearchedActivity extends BaseActivity {
    @BindView(R.id.searched_edit)
    ContainsEmojiEditText editSearch;
    @BindView(R.id.myMagicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.search_viewPager)
    ViewPager mViewPager;
    /*输入前的入口模块*/
    @BindView(R.id.allType)
    LinearLayout linearLayout_entrance;
    /**
     * Holds the tab strip and pager; it is made visible in place of the entrance panel once a
     * non-empty search is submitted.
     */
    @BindView(R.id.ly_content)
    LinearLayout linearLayout_content;
    /**
     * The six ly/iv/tv triples are reusable slots whose icon, label and target screen are set per
     * tag in initEntrance, so a slot's name need not match what it shows; for example, ly_dynamic
     * shows 简历库 when tag is 1.
     */
    @BindView(R.id.ly_position)
    LinearLayout ly_position;
    @BindView(R.id.iv_position)
    ImageView iv_position;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ly_find_someone)
    LinearLayout ly_find_someone;
    @BindView(R.id.iv_findSomeone)
    ImageView iv_findSomeone;
    @BindView(R.id.tv_findSomeone)
    TextView tv_findSomeone;
    @BindView(R.id.ly_dynamic)
    LinearLayout ly_dynamic;
    @BindView(R.id.iv_dynamic)
    ImageView iv_dynamic;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.ly_topic)
    LinearLayout ly_topic;
    @BindView(R.id.iv_topic)
    ImageView iv_topic;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.ly_rl)
    LinearLayout ly_rl;
    @BindView(R.id.iv_rl)
    ImageView iv_rl;
    @BindView(R.id.tv_rl)
    TextView tv_rl;
    @BindView(R.id.ly_qa)
    LinearLayout ly_qa;
    @BindView(R.id.iv_qa)
    ImageView iv_qa;
    @BindView(R.id.tv_qa)
    TextView tv_qa;
    /**
     * Tab titles for the current case, read by the navigator adapter; it is assigned once in
     * initViewAndData, before initMagicIndicator can run.
     */
    private List<String> mDataList;
    private String[] boleNames = {"职位", "找人才", "简历库", "动态", "话题", "问答"};
    private String[] qiuNames = {"职位", "伯乐", "用户", "动态", "话题", "问答"};
    private String[] circleNames = {"用户", "动态", "话题", "问答"};
    /**
     * -1 is only the starting value; initViewAndData always replaces it before initEntrance reads
     * it, and initEntrance has no branch for -1.
     */
    private int tag = -1;//0==特殊标识(从圈子搜索过来的)，1==伯乐身份，2== 求职者身份

    @Override
    protected void initViewAndData() {
        // role defaults to 1 when unset, so a missing preference takes the same path as role 1:
        // tag 2 and the six qiuNames titles.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            tag = 2;
            mDataList = Arrays.asList(qiuNames);
        } else {
            tag = 1;
            mDataList = Arrays.asList(boleNames);
        }
        /***特殊标识(从圈子搜索过来的)***/
        Bundle bundle = getIntent().getBundleExtra("data");
        // This check runs after the role check, so a "circle" value of 101 overrides either role
        // with tag 0 and the four circleNames titles. A missing bundle, or any other value
        // (Bundle.getInt gives 0 for an absent key), keeps the role result.
        if (bundle != null) {
            if (bundle.getInt("circle") == 101) {
                tag = 0;
                mDataList = Arrays.asList(circleNames);
            }
        }
        // Must run after tag is settled, because the switch inside reads tag to choose icons,
        // labels and targets.
        initEntrance();
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input does nothing but still returns true, so the editor action is
                // consumed and the keyboard is left open.
                if (StringUtils.isNotEmpty(v.getText().toString())) {
                    linearLayout_entrance.setVisibility(View.GONE);
                    linearLayout_content.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Each submit builds a new navigator and a new adapter with fresh fragment
                    // instances, so a repeated search replaces the whole tab set instead of
                    // updating it.
                    initMagicIndicator();
                    mViewPager.setAdapter(new ComFragmentAdapter(getSupportFragmentManager(), getFragments()));
                    // There are at most six pages, so a limit of 10 keeps every page alive once it
                    // is created, instead of destroying distant tabs.
                    mViewPager.setOffscreenPageLimit(10);
                    // The query is posted on the default EventBus under the key "search_msg"; any
                    // subscriber must match this key and the EventBusRefreshUI form to receive the
                    // text.
                    EventBus.getDefault().post(new EventBusRefreshUI("search_msg", true, v.getText().toString()));
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0); //强制隐藏键盘
                }
                return true;
            }
        });

        //自动弹出输入键盘
        editSearch.requestFocus();
        showInputMethod(editSearch);

        new PageStatus.Builder()
                .setEmptyDataImage(R.mipmap.kong)
                .setEmptyDataTipText("暂无匹配结果");

    }

    /**
     * Fills the entrance slots for the current tag; each slot opens a separate screen through
     * goToActivity, regardless of the typed text. Tags 1 and 2 use all six slots and differ in the
     * first three. Tag 0 hides the first and last slots and puts user, dynamic, topic and QA into
     * the middle four.
     */
    private void initEntrance() {
        switch (tag) {
            case 1:
                iv_position.setImageResource(R.mipmap.sousuozhiwei);
                tv_position.setText("职位");
                ly_position.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(MoreSeachJobsActivity.class);
                    }
                });
                iv_findSomeone.setImageResource(R.mipmap.sousuorenmai);
                tv_findSomeone.setText("找人才");
                ly_find_someone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachMoreCandidateActivity.class);
                    }
                });
                iv_dynamic.setImageResource(R.mipmap.sousuojlk);
                tv_dynamic.setText("简历库");
                // For tag 1 this slot is relabelled 简历库 and opens BoleResumeListActivity, despite
                // its dynamic name.
                ly_dynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(BoleResumeListActivity.class);
                    }
                });
                iv_topic.setImageResource(R.mipmap.sousuodongtai);
                tv_topic.setText("动态");
                ly_topic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachDongTaiActivity.class);
                    }
                });
                iv_rl.setImageResource(R.mipmap.sousuohuati);
                tv_rl.setText("话题");
                ly_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachHuatiActivity.class);
                    }
                });
                iv_qa.setImageResource(R.mipmap.sousuowenda);
                tv_qa.setText("问答");
                ly_qa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachWenDaActivity.class);
                    }
                });
                break;
            case 2:
                iv_position.setImageResource(R.mipmap.sousuozhiwei);
                tv_position.setText("职位");
                ly_position.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(MoreJobsQiuActivity.class);
                    }
                });
                iv_findSomeone.setImageResource(R.mipmap.sousuobole);
                tv_findSomeone.setText("伯乐");
                ly_find_someone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachMoreBoleActivity.class);
                    }
                });
                iv_dynamic.setImageResource(R.mipmap.sousuorenmai);
                tv_dynamic.setText("用户");
                ly_dynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachMansActivity.class);
                    }
                });
                iv_topic.setImageResource(R.mipmap.sousuodongtai);
                tv_topic.setText("动态");
                ly_topic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachDongTaiActivity.class);
                    }
                });
                iv_rl.setImageResource(R.mipmap.sousuohuati);
                tv_rl.setText("话题");
                ly_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachHuatiActivity.class);
                    }
                });
                iv_qa.setImageResource(R.mipmap.sousuowenda);
                tv_qa.setText("问答");
                ly_qa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachWenDaActivity.class);
                    }
                });
                break;
            case 0:
                // The slots are only hidden here and never shown again. That holds because
                // initEntrance runs once per Activity, so tag does not change.
                ly_position.setVisibility(View.GONE);
                ly_qa.setVisibility(View.GONE);
                iv_findSomeone.setImageResource(R.mipmap.sousuorenmai);
                tv_findSomeone.setText("用户");
                ly_find_someone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachMansActivity.class);
                    }
                });
                iv_dynamic.setImageResource(R.mipmap.sousuodongtai);
                tv_dynamic.setText("动态");
                ly_dynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachDongTaiActivity.class);
                    }
                });
                iv_topic.setImageResource(R.mipmap.sousuohuati);
                tv_topic.setText("话题");
                ly_topic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachHuatiActivity.class);
                    }
                });
                // The rl slot carries QA in this case because ly_qa is hidden above.
                iv_rl.setImageResource(R.mipmap.sousuowenda);
                tv_rl.setText("问答");
                ly_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(SeachWenDaActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * Only tv_back is routed here by the binding, so going back is the only action.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        // The ids bound above must exist in this layout, or the required-view lookups in the
        // binding throw when the screen is bound.
        return R.layout.activity_searched;
    }

    /**
     * Builds one new fragment per tab, in the same order as the titles chosen in initViewAndData.
     * Circle 101 gives 4 pages matching circleNames, role 1 gives 6 matching qiuNames, and any
     * other role gives 6 matching boleNames. The early return keeps the circle case from falling
     * through to the role lists.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        //自圈子内
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            if (bundle.getInt("circle") == 101) {
                list.add(new SearchTalentFragment());
                list.add(new SearchDynamicFragment());
                list.add(new SearchTopicFragment());
                list.add(new SearchQAFragment());
                return list;
            }
        }
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {//求职者
            list.add(new SearchPositionQiuFragment());
            list.add(new SearchMoreBoleFragment());
            list.add(new SearchTalentFragment());
            list.add(new SearchDynamicFragment());
            list.add(new SearchTopicFragment());
            list.add(new SearchQAFragment());
        } else {//伯乐
            list.add(new SearchPositionFragment());
            list.add(new SearchMoreCandidateFragment());
            list.add(new SearchRlFragment());
            list.add(new SearchDynamicFragment());
            list.add(new SearchTopicFragment());
            list.add(new SearchQAFragment());
        }

        return list;
    }

    /**
     * Builds the tab strip from mDataList and attaches it to mViewPager. Page swipes then move the
     * highlight and line, and title taps switch pages.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode spreads the titles across the full width instead of scrolling, which fits
        // the four to six tabs used here.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs; mDataList is already set by the time this
                // adapter exists.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color666666));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mainColor));
                colorFlipPagerTitleView.setTextSize(13);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured separately for each title, so a tap jumps straight to
                        // its page without smooth scrolling.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width.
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
        // The binding forwards the pager's scroll and selection callbacks to the indicator, so the
        // highlighted title follows the current page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

}
