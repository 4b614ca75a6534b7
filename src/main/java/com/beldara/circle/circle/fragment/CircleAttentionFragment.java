/*
 * Builds the follow tab: a paged feed in a swipe-to-refresh list, topped by a header view. The
 * header holds a horizontal list of suggested people, a horizontal list of followed topics, an
 * empty-state view and shortcut rows. initViewAndData inflates the header, attaches it to the feed
 * adapter and starts three independent requests: getQ for people, getTopic for topics and
 * recommendData for the first feed page. The feed uses a page counter and stale-response check
 * that match the job tab. The two header lists create their adapter on the first successful reply
 * and afterwards only swap its data. Pull-to-refresh reloads topics and the feed, and event-bus
 * flags reload any one of the three parts.
 */
package com.beldara.circle.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.MoreHuaTiActivity;
import com.beldara.circle.activity.myselfModule.ConcernedPeopleActivity;
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.circle.activity.HiringQuicklyActivity;
import com.beldara.circle.circle.activity.PeopleNearbyActivity;
import com.beldara.circle.circle.adapter.InterestedInAdapter;
import com.beldara.circle.circle.adapter.InterestedInQiuAdapter;
import com.beldara.circle.circle.adapter.MyAttentionTopicAdapter;
import com.beldara.circle.circle.adapter.RecommendAdapter;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleAttentionFragment extends BaseTwoFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next feed page. It advances only on a successful feed response and is reset to 1 by
     * pull-to-refresh and by the attention_list event.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;
    private String humanId;
    /**
     * Holds only the latest feed page between responses, not the whole feed.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();
    /**
     * Both lists live inside the header view, not in the fragment's own layout, so they are only
     * valid after initViewAndData has inflated it.
     */
    private RecyclerView peopleRecycler, topicRecycler;
    /**
     * no_none_view is the empty state and ll_topics wraps the followed-topics list. getTopic shows
     * one and hides the other, and a feed response with records also hides no_none_view.
     */
    private LinearLayout no_none_view, ll_topics;
    /**
     * There is one people adapter per role. getQ fills whichever matches the stored role, creating
     * it on that branch's first successful reply.
     */
    private InterestedInAdapter interestedInAdapter;
    private InterestedInQiuAdapter interestedInQiuAdapter;
    /**
     * Role read from preferences with a default of 1. getQ reads the same preference again itself
     * instead of this field.
     */
    private int id;

    private MyAttentionTopicAdapter myAttentionTopicAdapter;

    @Override
    protected void initViewAndData() {
        humanId = PreferenceUtils.getString(mContext, "humanid", "");
        id = PreferenceUtils.getInt(mContext, "role", 1);

        // Inflated with no parent and then attached as the feed adapter's header below, so it
        // scrolls with the feed above the records.
        View headView= LayoutInflater.from(mContext).inflate(com.beldara.circle.R.layout.view_attention, null);
        LinearLayout ll_peo=headView.findViewById(com.beldara.circle.R.id.ll_peo);
        LinearLayout ll_topic=headView.findViewById(com.beldara.circle.R.id.ll_topic);
        ll_topic.setOnClickListener(this);
        ll_peo.setOnClickListener(this);
        peopleRecycler=headView.findViewById(com.beldara.circle.R.id.people_recycler);
        topicRecycler=headView.findViewById(com.beldara.circle.R.id.topic_recycler);
        no_none_view=headView.findViewById(com.beldara.circle.R.id.no_none_view);
        ll_topics=headView.findViewById(com.beldara.circle.R.id.ll_topics);
        // These four shortcut rows, plus the two section titles above, all route to onClick.
        headView.findViewById(com.beldara.circle.R.id.rl_friend).setOnClickListener(this);
        headView.findViewById(com.beldara.circle.R.id.rl_attention).setOnClickListener(this);
        headView.findViewById(com.beldara.circle.R.id.rl_people).setOnClickListener(this);
        headView.findViewById(com.beldara.circle.R.id.rl_speed).setOnClickListener(this);

        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                .setSpan(20.0f)
                .setColorResource(com.beldara.circle.R.color.trans)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter(this, getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);
        // Header content is filled by getQ and getTopic, not by the feed response, so the header
        // shows even when the feed is empty.
        recommendAdapter.addHeaderView(headView);
        initLoadMore();
        initRefreshLayout();
        // The three requests run at the same time, and nothing orders their callbacks relative to
        // each other.
        getQ();
        getTopic();
        recommendData();

    }




    private void recommendData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            // Only the page, a size of 10 and the user id are sent; unlike the job tab, there is
            // no groupType.
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so a reply for a page that a refresh or an attention_list event has since reset
        // is ignored. For example, a page 2 reply arriving after page went back to 1 is dropped.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("关注", "https://test-new.api-server.example/bolecircle/tab/follow", jsonObject.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean recommendBean) {
                if (requestPage != page) {
                    return;
                }
                if (recommendBean.getState() == 0) {
                    recommendMultiItems.clear();
                    // Item codes match the other tabs: type 0 gives TYPE_POS, TYPE_RESUME or
                    // TYPE_IMAGE_VIDEO by topicType 2, 3 or other. Type 1 gives TYPE_QUESTION or
                    // TYPE_RECOMMEND_ANSWER depending on a question type name. Any other type
                    // gives TYPE_ANSWER.
                    for (RecommendBean.DataBean.RecordsBean record : recommendBean.getData().getRecords()) {
                  // This runs once per record, so any record at all hides the empty view; with
                  // zero records it stays as getTopic left it. Because getTopic also sets this
                  // view, its final state follows whichever of the two responses is handled last.
                  no_none_view.setVisibility(View.GONE);
                        // map each record to its item view type
                        if (record.getType() == 0) {
                            if (record.getTopicType() == 2) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, record));
                            } else if (record.getTopicType() == 3) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, record));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, record));
                            }
                        } else if (record.getType() == 1) {
                            if (StringUtils.isEmpty(record.getQuestionTypeName())) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, record));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, record));
                            }
                        } else {
                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, record));
                        }
                    }
                    // Both indicators stop, and load-more is re-enabled after a refresh turned it
                    // off.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the feed records; the header stays in place above them.
                    // Later pages append.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }
                    // An empty page ends load-more. Example: page 1 with ten records calls
                    // loadMoreComplete and moves the counter to 2; if page 2 is empty, loadMoreEnd
                    // is called and the counter becomes 3.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else {
                    // A non-zero state keeps the list and counter unchanged, so the same page is
                    // requested again on retry.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure for an outdated page is dropped so it cannot stop a newer request's
                // indicators.
                if (requestPage != page) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    //推荐伯乐或求职者列表
    public void getQ() {
        // Role 1, which is also the default when none is stored, loads bole suggestions. Any other
        // role loads candidate suggestions into the same people list.
        if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The count is sent as the string "20", not as a number.
                jsonObject.put("number", "20");
                jsonObject.put("humanId", humanId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("推荐伯乐列表", "https://test-new.api-server.example/bolecircle/recommend/getBole", jsonObject.toString(),
                    new GsonObjectCallback<GetBoleRes>() {
                        @Override
                        public void onUi(GetBoleRes getBoleRes) {
                            if (getBoleRes.getState() == 0) {

                                // The setup runs only on the first successful reply, so
                                // decoration, horizontal layout and adapter are added once. Repeat
                                // calls from the attention_people event do not stack extra spacing
                                // and just replace the data.
                                if (interestedInAdapter == null) {
                                    //设置行距
                                    peopleRecycler.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                                            .setSpan(20.0f)
                                            .setColorResource(com.beldara.circle.R.color.trans)
                                            .setShowLastLine(true)
                                            .build());
                                    //设置布局管理器
                                    peopleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                                    //设置adapter
                                    interestedInAdapter = new InterestedInAdapter(com.beldara.circle.R.layout.item_attention_poeple, getBoleRes.getData());
                                    peopleRecycler.setAdapter(interestedInAdapter);
                                } else {
                                    interestedInAdapter.setList(getBoleRes.getData());
                                }
                            }
                        }

                        // Failures are ignored, leaving whatever the people list showed before.
                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });

        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("number", "20");
                jsonObject.put("humanId", humanId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("推荐求职者列表", "https://test-new.api-server.example/bolecircle/recommend/getCandidate", jsonObject.toString(),
                    new GsonObjectCallback<GetCandidateRes>() {
                        @Override
                        public void onUi(GetCandidateRes getCandidateRes) {
                            if (getCandidateRes.getState() == 0) {

                                // Same one-time setup as the bole branch, but kept in its own
                                // adapter field and using the candidate data.
                                if (interestedInQiuAdapter == null) {
                                    //设置行距
                                    peopleRecycler.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                                            .setSpan(20.0f)
                                            .setColorResource(com.beldara.circle.R.color.trans)
                                            .setShowLastLine(true)
                                            .build());
                                    //设置布局管理器
                                    peopleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                                    //设置adapter
                                    interestedInQiuAdapter = new InterestedInQiuAdapter(com.beldara.circle.R.layout.item_attention_poeple, getCandidateRes.getData());
                                    peopleRecycler.setAdapter(interestedInQiuAdapter);
                                } else {
                                    interestedInQiuAdapter.setList(getCandidateRes.getData());
                                }
                            }
                        }

                        // Failures are ignored here too; the list keeps its previous contents.
                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });
        }

    }

//我关注的话题

    public void getTopic() {
        // Only the first 20 followed topics are fetched, and this list has no paging.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
            jsonObject.put("current", 1);
            jsonObject.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("我关注的话题", "https://test-new.api-server.example/topic/list-follow", jsonObject.toString(),
                new GsonObjectCallback<GetHuaTiRes>() {

                    @Override
                    public void onUi(GetHuaTiRes getHuaTiRes) {
                        if (getHuaTiRes.getState() == 0) {
                            // Null records and an empty list both count as no followed topics.
                            if (getHuaTiRes.getData().getRecords() != null && getHuaTiRes.getData().getRecords().size() > 0) {
                                no_none_view.setVisibility(View.GONE);
                                ll_topics.setVisibility(View.VISIBLE);
                                // As with the people list, decoration and layout are set up once,
                                // on the first non-empty reply; later replies only replace the
                                // data.
                                if (myAttentionTopicAdapter == null) {
                                    //设置行距
                                    topicRecycler.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                                            .setSpan(20.0f)
                                            .setColorResource(com.beldara.circle.R.color.trans)
                                            .setShowLastLine(true)
                                            .build());
                                    //设置布局管理器
                                    topicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                                    //设置adapter
                                    myAttentionTopicAdapter = new MyAttentionTopicAdapter(com.beldara.circle.R.layout.view_attention_my, getHuaTiRes.getData().getRecords());
                                    topicRecycler.setAdapter(myAttentionTopicAdapter);
                                } else {
                                    myAttentionTopicAdapter.setList(getHuaTiRes.getData().getRecords());
                                }
                            }else {
                                // An empty result swaps the topics block for the empty-state view.
                                // A non-zero state leaves both views unchanged.
                                ll_topics.setVisibility(View.GONE);
                                no_none_view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A failure leaves the topics block and empty view as they were.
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
                // Load-more is turned off during the reload. Suggested people from getQ are not
                // refetched here.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Reset before both requests so the feed reply replaces the list and pending
                // replies for later pages are discarded.
                page = 1;
                getTopic();
                recommendData();
            }
        });
    }

    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clears any refresh spinner so only the load-more footer shows while the next
                // page loads.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);

        if (event.getRefreshFlag().equals("topic_attention")) {
            getTopic();
        }
        if (event.getRefreshFlag().equals("attention_people")) {
            getQ();
        }
        if (event.getRefreshFlag().equals("attention_list")) {
            // Resetting to 1 makes the reply replace the feed. Unlike pull-to-refresh, load-more
            // is not turned off first.
            page = 1;
            recommendData();
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable header element maps to one target screen.
        switch (v.getId()) {
            case com.beldara.circle.R.id.rl_friend:
                goToActivity(ConcernedPeopleActivity.class);
                break;
            case com.beldara.circle.R.id.rl_people:
                goToActivity(PeopleNearbyActivity.class);
                break;
            case com.beldara.circle.R.id.rl_speed:
                goToActivity(HiringQuicklyActivity.class);
                break;

            // The people section title and the attention row both open the connections screen with
            // a circle extra of 1. The other targets go through the base class's goToActivity.
            case com.beldara.circle.R.id.ll_peo:
            case com.beldara.circle.R.id.rl_attention://人脉
                Intent intents = new Intent(mContext, ConnectionsActivity.class);
                intents.putExtra("circle", 1);
                startActivity(intents);
                break;
            case com.beldara.circle.R.id.ll_topic:
                goToActivity(MoreHuaTiActivity.class);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }
}
