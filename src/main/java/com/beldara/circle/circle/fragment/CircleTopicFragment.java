/*
 * Shows a topic feed as a paged list with two header rows above it. The first header is a banner
 * with a hot-search pager, the countdown topic's name and stats, and four avatars. The second is a
 * two-tab strip linked to a ViewPager of child fragments. initViewAndData inflates and wires both
 * headers and then fires three independent POST requests: countdown topic, hot search, and page
 * one of the content list. Swipe-to-refresh, load-more and the two event flags all drive the list
 * through recommendData. They share the page counter, and each reply is checked against that
 * counter so that replies for a page no longer wanted are dropped.
 */
package com.beldara.circle.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.activity.homeModule.MoreHuaTiActivity;
import com.beldara.circle.adapter.myselfModule.ComFragmentAdapter;
import com.beldara.circle.circle.adapter.HotSearchAdapter;
import com.beldara.circle.circle.adapter.RecommendAdapter;
import com.beldara.circle.circle.bean.HotSearchBean;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.bean.TimeAndPicBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.circle.helper.TimeTools;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ColorFlipPagerTitleView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleTopicFragment extends BaseTwoFragment implements View.OnClickListener{
    /**
     * Read from preferences, or empty when nothing is stored. It is sent as humanId in every
     * request and passed to the adapter.
     */
    private String humanId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The next page to request. It starts at 1 and is set back to 1 by refresh and by the two
     * event flags. Only a successful list reply moves it on, so after page 1 arrives it is 2.
     */
    private int page = 1;
    /**
     * A reused buffer that holds only the items built from the latest reply. It is cleared at the
     * start of each successful one.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private ImageView ivPostContent;
    private TextView title, tvNum,tvTitle;
    /**
     * Stays null until the first countdown-topic reply with state 0 arrives. It is the object
     * handed to the posting screen.
     */
    private TimeAndPicBean mTimeAndPicBean;
    private CircleImageView one, two, three, four;
    private TextView mCountDownView;
    /**
     * The banner header. topicTypeView below is the tab header, and both are added to the adapter
     * as header views.
     */
    private View view;

    private MagicIndicator mMagicIndicator;
    private ViewPager vpViewPager;

    private View topicTypeView;
    private View ll_time;

    @Override
    public int getLayoutId() {
        return R.layout.frag_recommended_refreshs;
    }

    @Override
    protected void initViewAndData() {
        Log.d("MainActivity", "CircleTopicFragment");
        humanId = PreferenceUtils.getString(mContext, "humanid", "");

        // Inflated with no parent because the adapter, not the layout, later attaches it as a
        // header.
        topicTypeView = LayoutInflater.from(mContext).inflate(R.layout.layout_topic_type, null);
        mMagicIndicator = topicTypeView.findViewById(R.id.mMagicIndicator);
        vpViewPager = topicTypeView.findViewById(R.id.vp_view_pager);
        topicTypeView.findViewById(R.id.tv_more).setOnClickListener(this);

        view = LayoutInflater.from(mContext).inflate(R.layout.view_topic_banner, null);
        topicImage = view.findViewById(R.id.iv_topicImage);
        viewPager2 = view.findViewById(R.id.viewPager2);
        RadioButton radioButton1 = view.findViewById(R.id.radioButton1);
        RadioButton radioButton2 = view.findViewById(R.id.radioButton2);
        RadioButton radioButton3 = view.findViewById(R.id.radioButton3);
        RadioButton radioButton4 = view.findViewById(R.id.radioButton4);

        // Keeps the four radio buttons in step with the hot-search pager. Pages 0–3 check the
        // matching button, and any later page leaves the check where it was.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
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
                }
            }
        });
        title = view.findViewById(R.id.tv_topicName);
        one = view.findViewById(R.id.civ_one);
        two = view.findViewById(R.id.civ_two);
        three = view.findViewById(R.id.civ_three);
        four = view.findViewById(R.id.civ_four);
        mCountDownView = view.findViewById(R.id.mCountDownView);
        tvNum = view.findViewById(R.id.tv_num);
        tvTitle = view.findViewById(R.id.tv_title);
        ivPostContent = view.findViewById(R.id.iv_fabu);
        ll_time = view.findViewById(R.id.ll_time);
        ivPostContent.setOnClickListener(this);

        view.findViewById(R.id.iv_more_topic).setOnClickListener(this);
        // A 20-unit gap with a transparent colour, so items are spaced without a visible line,
        // including after the last one.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(getContext()).setSpan(20).setColorResource(R.color.trans).setShowLastLine(true).build();
        recyclerView.addItemDecoration(linearItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter(this, getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);
        // The banner is added first and the tabs second, so they appear in that order above all
        // content items.
        recommendAdapter.addHeaderView(view);
        recommendAdapter.addHeaderView(topicTypeView);
        // All three requests are sent here before the refresh and load-more listeners exist. Their
        // replies are handled later in onUi, so the listeners are in place by the time any reply
        // lands.
        initTopicTimeAndPic();
        initHotSearch();
        initMagicIndicator();
        recommendData();
        initLoadMore();
        initRefreshLayout();
    }

    /**
     * The tab titles. Their order matches the fragment order returned by getFragments, so index 0
     * of each goes together.
     */
    private String[] mTitles = {"热门话题", "话题榜"};
    private List<String> mDataList = Arrays.asList(mTitles);
    private ViewPager2 viewPager2;
    private ImageView topicImage;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, so there are 2 tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mainColor));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the tapped page without the swipe animation.
                        vpViewPager.setCurrentItem(index,false);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A null indicator draws no underline. The selected tab is shown only by
                // ColorFlipPagerTitleView's colour change.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        vpViewPager.setAdapter(new ComFragmentAdapter(getChildFragmentManager(), getFragments()));
        // A limit of 3 is more than the two pages, so both child fragments stay alive when the
        // user switches tabs.
        vpViewPager.setOffscreenPageLimit(3);
        // Links the indicator to the pager's scroll and selection, so swiping the pager also moves
        // the tab highlight.
        ViewPagerHelper.bind(mMagicIndicator, vpViewPager);
    }

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HotTopicFragment());
        fragments.add(new TopicListFragment());
        return fragments;
    }


    private void initHotSearch() {
        JSONObject person = new JSONObject();
        try {
            person.put("humanId", humanId);
            // Asks for 4 records, matching the four radio buttons that track the pager.
            person.put("current", 1);
            person.put("size", 4);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("话题-热搜话题", "https://api-test.example/topic/hotSearchTop", person.toString(), new GsonObjectCallback<HotSearchBean>() {
            @Override
            public void onUi(HotSearchBean bean) {
                // When the state is not 0, no adapter is set, and the pager stays empty.
                if (bean.getState() == 0) {
                    viewPager2.setAdapter(new HotSearchAdapter(R.layout.view_topic_hot_search, bean.getData().getRecords(), mContext));
                }
            }

            // A network failure is ignored, and the banner pager keeps whatever it had.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    private void initTopicTimeAndPic() {
        JSONObject person = new JSONObject();
        try {
            person.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("话题-倒计时话题和图片", "https://api-test.example/topic/topicTimeAndPic", person.toString(), new GsonObjectCallback<TimeAndPicBean>() {
            @Override
            public void onUi(TimeAndPicBean bean) {
                if (bean.getState() == 0) {
                    mTimeAndPicBean = bean;
                    // Both title views show the same topic name, each with a leading "# ".
                    title.setText("# " + bean.getData().getTopicName());
                    tvTitle.setText("# " + bean.getData().getTopicName());
                    tvNum.setText(bean.getData().getReadNumber() + "人参与 | " + bean.getData().getContentNumber() + "条内容");
                    mCountDownView.setText(TimeTools.countdown(bean.getData().getTimeRemaining()));
                    Glide.with(mContext).load(bean.getData().getTopicImg()).placeholder(R.mipmap.hot_moren).into(topicImage);

                    List<String> otherTopicImgList = bean.getData().getOtherTopicImg();
                    // Avatars load only when exactly four image URLs come back. With any other
                    // count, the four views keep their previous or layout images.
                    if (otherTopicImgList.size() == 4) {
                        Glide.with(mContext).load(otherTopicImgList.get(0)).placeholder(R.mipmap.morentouxiang1).into(one);
                        Glide.with(mContext).load(otherTopicImgList.get(1)).placeholder(R.mipmap.morentouxiang1).into(two);
                        Glide.with(mContext).load(otherTopicImgList.get(2)).placeholder(R.mipmap.morentouxiang1).into(three);
                        Glide.with(mContext).load(otherTopicImgList.get(3)).placeholder(R.mipmap.morentouxiang1).into(four);
                    }
                }
            }

            // A failed request leaves the banner text and images unchanged.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while page is reset to 1. The recommendData reply or
                // failure turns it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                // A refresh reloads the countdown banner and the list. The hot-search pager and
                // the tab pages are not requested again.
                initTopicTimeAndPic();
                recommendData();
            }
        });
    }


    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops the pull-to-refresh spinner so it and the load-more footer never show at
                // the same time.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();

            }
        });
    }


    private void recommendData() {
        JSONObject person = new JSONObject();
        try {
            person.put("current", page);
            person.put("humanId", humanId);
            person.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Records the page this request is for, so the reply can be compared with the counter when
        // it returns.
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("话题下的内容列表", "https://api-test.example/topic/list-content", person.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean bean) {
                // Drops stale replies. For example, load-more asks for page 3, then the user
                // refreshes and page becomes 1. The page-3 reply sees requestPage 3 != 1 and
                // returns without touching the list.
                if (requestPage != page) {
                    return;
                }
                if (bean.getState() == 0) {
                    recommendMultiItems.clear();
                    for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                        RecommendBean.DataBean.RecordsBean recordsBean = bean.getData().getRecords().get(i);
                        // Maps each record to an adapter item kind. Type 0 is split by topicType
                        // (2→TYPE_POS, 3→TYPE_RESUME, else TYPE_IMAGE_VIDEO). Type 1 becomes
                        // TYPE_RECOMMEND_ANSWER when a question type name is present, else
                        // TYPE_QUESTION. Every other type becomes TYPE_ANSWER.
                        if (recordsBean.getType() == 0) {
                            if (recordsBean.getTopicType() == 2) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, recordsBean));
                            } else if (recordsBean.getTopicType() == 3) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, recordsBean));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, recordsBean));
                            }
                        } else if (recordsBean.getType() == 1) {
                            if (StringUtils.isEmpty(recordsBean.getQuestionTypeName())) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, recordsBean));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, recordsBean));
                            }
                        } else {
                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, recordsBean));
                        }
                    }
                    // The spinner is stopped and load-more enabled again. Refresh had disabled it.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces all content items and keeps the two headers. Later pages are
                    // appended after the existing items.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }

                    // An empty page marks the end of the list and stops further load-more calls. A
                    // non-empty page lets the footer trigger again.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Moved on only after a state-0 reply. After a failure the same page is
                    // requested again on the next attempt.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Shows the footer's failed state. Because page was not changed, tapping it
                    // retries the same page.
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (requestPage != page) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }


    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        // "attention_list" and "mTopic" both restart the list from page 1. Unlike a swipe refresh,
        // load-more is not disabled first and the banner is not reloaded.
        if (event.getRefreshFlag().equals("attention_list")) {
            page = 1;
            recommendData();
        }

        if (event.getRefreshFlag().equals("mTopic")) {
            page = 1;
            recommendData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fabu:
                Intent intent = new Intent(mContext, DevelopmentTrendActivity.class);
                // Passes the last successful countdown-topic reply, which is null if none has
                // arrived yet.
                intent.putExtra("mTimeAndPicBean", mTimeAndPicBean);
                startActivity(intent);
                break;
            case R.id.iv_more_topic:
            // The "more" icon in the banner and the "more" text in the tab header both open the
            // same topic list screen.
            case R.id.tv_more:
                goToActivity(MoreHuaTiActivity.class);
                break;
        }
    }
}
