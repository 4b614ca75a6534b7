/*
 * Builds a recommended feed screen as one vertical list. The list has two header views: a row of
 * shortcut entries, and four small sections for the hot list, hot answers, suggested topics and
 * suggested follows. A paged feed of mixed items follows the headers. initViewAndData inflates
 * both headers, attaches an adapter to each section and then fires five independent POST requests;
 * each callback fills its own adapter only when the response state is 0. Feed paging is driven by
 * page and refreshGeneration, which pull-to-refresh, load-more and the "attention_list" event all
 * advance or reset through recommendData.
 */
package com.beldara.circle.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.MoreHuaTiActivity;
import com.beldara.circle.circle.activity.ComprehensiveHotspotActivity;
import com.beldara.circle.circle.activity.JobSearchActivity;
import com.beldara.circle.circle.activity.OnlineMatchActivity;
import com.beldara.circle.circle.activity.PopularVideosActivity;
import com.beldara.circle.circle.adapter.AttentionBoleAdapter;
import com.beldara.circle.circle.adapter.AttentionQiuAdapter;
import com.beldara.circle.circle.adapter.BoleQHotAdapter;
import com.beldara.circle.circle.adapter.HotQuestionAdapter;
import com.beldara.circle.circle.adapter.RecommendAdapter;
import com.beldara.circle.circle.adapter.TopicAdapter;
import com.beldara.circle.circle.bean.AttentionBoleBean;
import com.beldara.circle.circle.bean.AttentionQiuBean;
import com.beldara.circle.circle.bean.BoleQHotBean;
import com.beldara.circle.circle.bean.HotQuestionBean;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.bean.TopicBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for every tappable header view; onClick tells them apart by
 * view id.
 */
public class CircleRecommendFragment extends BaseTwoFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private LinearLayout ll_topics;
    private RecyclerView boleQHotRecycler, hotQuestionsRecycler, topicRecycler, attentionRecycler;
    private BoleQHotAdapter boleQHotAdapter;
    private HotQuestionAdapter hotQuestionAdapter;
    private TopicAdapter topicAdapter;
    private AttentionBoleAdapter attentionBoleAdapter;
    private AttentionQiuAdapter attentionQiuAdapter;

    private RecommendAdapter recommendAdapter;
    private String humanId;

    /**
     * The next 1-based feed page to request. It advances only after a successful response, so a
     * page whose request failed is requested again on the next attempt.
     */
    private int page = 1;
    /**
     * Incremented each time page 1 is requested. Each feed callback compares it against the value
     * it captured, so responses from before the latest restart are ignored.
     */
    private int refreshGeneration;
    /**
     * Scratch list rebuilt from every successful feed response. It holds only the items of that
     * one page and is cleared before each reuse.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }

    private TextView tv_update_num;

    @Override
    protected void initViewAndData() {
        // Read once here with an empty default. Every request in this class sends this value, so a
        // later change to the stored id is not picked up until the view is initialised again.
        humanId = PreferenceUtils.getString(mContext, "humanid", "");

        // Inflated with a null parent because it is never attached directly; it is handed to the
        // feed adapter as a header below.
        View viewTitle = getLayoutInflater().inflate(com.beldara.circle.R.layout.layout_tuijian_title, null);
        viewTitle.findViewById(com.beldara.circle.R.id.ll_OnlineMatch).setOnClickListener(this);
        viewTitle.findViewById(com.beldara.circle.R.id.ll_ComprehensiveHotspot).setOnClickListener(this);
        viewTitle.findViewById(com.beldara.circle.R.id.ll_PopularVideos).setOnClickListener(this);
        viewTitle.findViewById(com.beldara.circle.R.id.ll_JobSearchStrategy).setOnClickListener(this);
        viewTitle.findViewById(com.beldara.circle.R.id.ll_PointsCheckIn).setOnClickListener(this);

        View viewHot = getLayoutInflater().inflate(com.beldara.circle.R.layout.recomment_hot, null);

        ll_topics = viewHot.findViewById(com.beldara.circle.R.id.ll_topics);


        //更多 布局数据
        TextView tv_hot_more = viewHot.findViewById(com.beldara.circle.R.id.tv_hot_more);
        TextView tv_topic_more = viewHot.findViewById(com.beldara.circle.R.id.tv_topic_more);
        TextView tv_attention_more = viewHot.findViewById(com.beldara.circle.R.id.tv_attention_more);
        tv_hot_more.setOnClickListener(this);
        tv_topic_more.setOnClickListener(this);
        tv_attention_more.setOnClickListener(this);

        boleQHotRecycler = viewHot.findViewById(com.beldara.circle.R.id.boleQ_hot_recycler);
        tv_update_num = viewHot.findViewById(com.beldara.circle.R.id.tv_update_num);
        tv_update_num.setOnClickListener(this);
        boleQHotRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        boleQHotAdapter = new BoleQHotAdapter(com.beldara.circle.R.layout.adapter_bole_q_hot);
        boleQHotRecycler.setAdapter(boleQHotAdapter);

        hotQuestionsRecycler = viewHot.findViewById(com.beldara.circle.R.id.hotQuestionsRecycler);
        hotQuestionsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        hotQuestionAdapter = new HotQuestionAdapter(com.beldara.circle.R.layout.adapter_hot_question);
        hotQuestionsRecycler.setAdapter(hotQuestionAdapter);

        //推荐话题
        topicRecycler = viewHot.findViewById(com.beldara.circle.R.id.topicRecycler);
        topicRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        topicAdapter = new TopicAdapter(com.beldara.circle.R.layout.adapter_topic, mContext);
        topicRecycler.setAdapter(topicAdapter);

        // 推荐关注列表
        attentionRecycler = viewHot.findViewById(com.beldara.circle.R.id.attentionRecycler);
        //是否是伯乐
        if (isBole()) {
            attentionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            attentionBoleAdapter = new AttentionBoleAdapter(com.beldara.circle.R.layout.adapter_attention);
            attentionRecycler.setAdapter(attentionBoleAdapter);
        } else {
            attentionRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            attentionQiuAdapter = new AttentionQiuAdapter(com.beldara.circle.R.layout.adapter_attention);
            attentionRecycler.setAdapter(attentionQiuAdapter);
        }


        // Adds 20 units of transparent spacing between feed rows, including after the last row.
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getContext()).
                setSpan(20)
                .setColorResource(com.beldara.circle.R.color.trans)
                .setShowLastLine(true)
                .build());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        recommendAdapter = new RecommendAdapter(this, getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);

        // Headers are shown in the order added, so the shortcut row sits above the hot sections,
        // and both sit above the paged feed items.
        recommendAdapter.addHeaderView(viewTitle);
        recommendAdapter.addHeaderView(viewHot);

        //加载更多
        initLoadMore();
        //下拉刷新
        initRefreshLayout();

        //获取数据
        hotData();
        // The five loads are independent and their responses may arrive in any order, since each
        // callback writes only to its own adapter or label.
        questionAndAnswer();
        topic();
        attention();
        recommendData();

    }


    /**
     * 推荐关注
     */
    private void attention() {

        // Request body for suggested follows: humanId plus a fixed number of 3.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("number", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must agree with the isBole() result from initViewAndData. Only the adapter created for
        // that branch exists, so the callback for the other branch would have no adapter to fill.
        if (isBole()) {
            OkHttp3Utils.getInstance().doPostJson("推荐关注-伯乐", "https://test-server.example/bolecircle/recommend/getBole", jsonObject.toString(), new GsonObjectCallback<AttentionBoleBean>() {
                @Override
                public void onUi(AttentionBoleBean response) {
                    // State 0 is the only accepted result. Any other state, and any network
                    // failure, leaves the current list unchanged.
                    if (response.getState() == 0) {
                        attentionBoleAdapter.setList(response.getData());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        } else {
            OkHttp3Utils.getInstance().doPostJson("推荐关注-求职", "https://test-server.example/bolecircle/recommend/getCandidate", jsonObject.toString(), new GsonObjectCallback<AttentionQiuBean>() {
                @Override
                public void onUi(AttentionQiuBean response) {
                    if (response.getState() == 0) {
                        attentionQiuAdapter.setList(response.getData());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }


    }


    /**
     * 推荐话题
     */
    private void topic() {

        // Same body shape as attention(): humanId and number 3.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("number", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("推荐话题", "https://test-server.example/topic/getRecommend", jsonObject.toString(), new GsonObjectCallback<TopicBean>() {
            @Override
            public void onUi(TopicBean response) {
                // As elsewhere, only state 0 replaces the topic list; failures are silently
                // ignored.
                if (response.getState() == 0) {
                    topicAdapter.setList(response.getData());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 热点回答
     */
    private void questionAndAnswer() {
        // The hot-answer request sends only humanId, with no count or paging fields.
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("热点回答",
                "https://test-server.example/boleCircle/circle/recommend/hotQuestions",
                params.toString(),
                new GsonObjectCallback<HotQuestionBean>() {
                    @Override
                    public void onUi(HotQuestionBean response) {
                        // Reloaded again by the "Answer" event flag, so the list can be refreshed
                        // after the user answers without reloading the rest of the screen.
                        if (response.getState() == 0) {
                            hotQuestionAdapter.setList(response.getData());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {


                    }
                });
    }


    /**
     * 热榜列表
     */
    private void hotData() {

        // Request body holds only humanId; the response supplies both the hot list and an update
        // count.
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("热榜",
                "https://test-server.example/boleCircle/circle/recommend/topHotSpot",
                params.toString(),
                new GsonObjectCallback<BoleQHotBean>() {
                    @Override
                    public void onUi(BoleQHotBean response) {
                        if (response.getState() == 0) {
                            // A single response fills two views: the list gets the hot items, and
                            // tv_update_num gets the latest count followed by a fixed text suffix.
                            boleQHotAdapter.setList(response.getData().getTopHotSpotVos());
                            tv_update_num.setText(response.getData().getLatestCount() + "条更新");
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {


                    }
                });
    }


    /**
     * 列表数据
     */
    private void recommendData() {

        // A request for page 1 starts a new generation; responses to older requests are dropped.
        if (page == 1) {
            refreshGeneration++;
        }
        // Captured per request. For example, after the first load the generation is 1. If a
        // load-more for page 2 is in flight when the user pulls to refresh, page becomes 1 and the
        // generation 2. The page-2 response then carries 1, does not match, and is dropped.
        final int generation = refreshGeneration;

        // Request body: current is the page number, size asks for 10 records per page, and humanId
        // identifies the user.
        JSONObject params = new JSONObject();
        try {
            params.put("current", page);
            params.put("humanId", humanId);
            params.put("size", 10);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐", "https://test-server.example/bolecircle/tab/recommend-home", params.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean response) {
                // A stale response is ignored completely: no spinner change, no list change and no
                // page advance. The newer request's callback does that work instead.
                if (generation != refreshGeneration) {
                    return;
                }
                if (response.getState() == 0) {
                    // Cleared so that the list sent to the adapter holds only this page's records.
                    recommendMultiItems.clear();
                    // 按记录类型映射为列表条目类型
                    for (RecommendBean.DataBean.RecordsBean datum : response.getData().getRecords()) {
                        // Mapping: type 0 becomes item type TYPE_POS, TYPE_RESUME or
                        // TYPE_IMAGE_VIDEO for topicType 2, 3 or anything else. Type 1 becomes
                        // TYPE_QUESTION when questionTypeName is empty, otherwise
                        // TYPE_RECOMMEND_ANSWER. Any other type becomes TYPE_ANSWER.
                        if (datum.getType() == 0) {
                            if (datum.getTopicType() == 2) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, datum));
                            } else if (datum.getTopicType() == 3) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, datum));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, datum));
                            }
                        } else if (datum.getType() == 1) {
                            if (StringUtils.isEmpty(datum.getQuestionTypeName())) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, datum));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, datum));
                            }
                        } else {
                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, datum));
                        }
                    }
                    // Both response branches stop the refresh spinner and re-enable load-more.
                    // This undoes the disable done in onRefresh.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces every feed item below the headers; any later page is
                    // appended after the items already shown.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);

                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }
                    // An empty page ends load-more; for example, if page 3 returns no records,
                    // loadMoreEnd is called and page still moves on to 4. Any non-empty page, even
                    // one shorter than 10 records, only completes the current load-more round.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // This is the only place page advances, so pages are requested strictly one
                    // after another.
                    page++;
                } else {
                    // A non-zero state is treated like a failure. page is not advanced, so the
                    // next load-more asks for the same page again.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Network failures pass the same staleness check, so a failure from an outdated
                // request cannot mark the current load as failed.
                if (generation != refreshGeneration) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });


    }

    private void initRefreshLayout() {
        //设置SwipeRefreshLayout的颜色主题   这里的颜色使用了自定此的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off while page is reset to 1 and the first page reloads. The
                // response or failure handling of recommendData turns it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Page is reset before the call so that recommendData starts a new generation and
                // the response replaces the list instead of appending to it.
                page = 1;
                recommendData();
            }
        });
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Registered before any feed data arrives. Load-more is driven by the adapter's load-more
        // module, which calls back here when the user nears the end of the list.
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any pull spinner, then requests the current page, which the last
                // successful response has already advanced.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        // Each flag below is checked on its own and reloads one part of the screen. Only
        // "attention_list" touches the paged feed.
        super.onEventMainThread(refreshUI);

        //获取更新的话题数据
        if (refreshUI.getRefreshFlag().equals("recommend_topic")) {
            topic();
        }

        //获取关注人数据
        if (refreshUI.getRefreshFlag().equals("attention_people")) {
            attention();
        }

        //刷新列表
        if (refreshUI.getRefreshFlag().equals("attention_list")) {
            // Restarts the feed from page 1 and a new generation, like pull-to-refresh, but leaves
            // load-more enabled while the request is in flight.
            page = 1;
            recommendData();
        }

        //回答后刷新
        if (refreshUI.getRefreshFlag().equals("Answer")) {
            questionAndAnswer();
        }

    }

    @Override
    public void onClick(View v) {
        // Most ids open a screen with goToActivity; tv_hot_more and tv_attention_more are handled
        // differently below.
        switch (v.getId()) {
            case com.beldara.circle.R.id.ll_OnlineMatch:
                goToActivity(OnlineMatchActivity.class);
                break;
            case com.beldara.circle.R.id.ll_ComprehensiveHotspot:
                goToActivity(ComprehensiveHotspotActivity.class);
                break;
            case com.beldara.circle.R.id.ll_PopularVideos:
                goToActivity(PopularVideosActivity.class);
                break;
            case com.beldara.circle.R.id.ll_JobSearchStrategy:
                goToActivity(JobSearchActivity.class);
                break;
            case com.beldara.circle.R.id.ll_PointsCheckIn:
                //积分签到
                goToActivity(BoleJifenActivity.class);
                break;

            //更多
            case com.beldara.circle.R.id.tv_update_num:
                //查看更新
                goToActivity(ComprehensiveHotspotActivity.class);
                break;
            case com.beldara.circle.R.id.tv_hot_more:
                // Posts a "Page" event instead of opening a screen. This class's own event handler
                // does not react to that flag.
                EventBus.getDefault().post(new EventBusRefreshUI("Page"));
                break;
            case com.beldara.circle.R.id.tv_topic_more:
                goToActivity(MoreHuaTiActivity.class);
                break;
            case com.beldara.circle.R.id.tv_attention_more:
                Intent intent = new Intent(mContext, ConnectionsActivity.class);
                // Unlike the goToActivity cases, this screen is started with an explicit Intent so
                // that it can carry the extra "circle" with the value 1.
                intent.putExtra("circle", 1);
                startActivity(intent);
                break;
        }
    }
}
