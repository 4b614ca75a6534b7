/*
 * Shows a paged, searchable feed of mixed post types in a RecyclerView with pull-to-refresh and
 * load-more. Each EventBusRefreshUI event flagged "search_msg" stores the search text, resets page
 * to 1 and calls recommendData. recommendData posts the page, humanId, a size of 10 and the search
 * text. A successful reply has its records turned into typed multi-items, which replace the
 * adapter's list for page 1 or are appended otherwise, and page then advances. Pull-to-refresh
 * reloads page 1 with the current search text, and load-more requests whatever page is next.
 */
package com.beldara.circle.fragment.homeModule;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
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

public class SearchDynamicFragment extends BaseTwoFragment {
    /**
     * R here is com.luck.picture.lib.R; the other resources are qualified with com.beldara.circle.R.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request; after page 1 loads it holds 2, so load-more then asks for page 2.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;
    private String humanId;
    /**
     * Rebuilt from each reply's records before being handed to the adapter.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();
    private TextView tv_update_num;
    /**
     * Sent as searchName; it stays empty until the first search_msg event and is reused by refresh
     * and load-more.
     */
    String searchContent ="";

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }



    @Override
    protected void initViewAndData() {
        // Read once at setup; the same value goes into every request and into the adapter.
        humanId = PreferenceUtils.getString(mContext, "humanid", "");
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(getContext())
                .setSpan(20.0F)
                .setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build();
        // The decoration draws the 20-unit separator in the feed colour between items, including
        // after the last one.
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recommendAdapter = new RecommendAdapter(this,getActivity(),humanId);
        recyclerView.setAdapter(recommendAdapter);
        //设置加载更多
        initLoadMore();
        initRefreshLayout();
        // The adapter must exist before initLoadMore and initRefreshLayout, because both call
        // getLoadMoreModule on it.
        // The list is loaded by the search_msg event that follows creation; an unfiltered load here
        // would race it and leave unmatched posts in the results.
    }




    /**
     * 推荐动态接口
     */
    private void recommendData() {
        // A JSONException here only prints the stack trace, and the request is still sent with
        // whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            jsonObject.put("size", 10);
            jsonObject.put("searchName",searchContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("推荐", "https://api.example/bolecircle/tab/recommend-home", jsonObject.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean recommendBean) {
                // State 0 is success; any other state takes the failure branch below.
                if (recommendBean.getState() == 0) {
                    recommendMultiItems.clear();
                    for (RecommendBean.DataBean.RecordsBean recordsBean : recommendBean.getData().getRecords()) {
                        // Item types: type 0 maps to TYPE_POS, TYPE_RESUME or TYPE_IMAGE_VIDEO for
                        // topicType 2, 3 or anything else. Type 1 maps to TYPE_RECOMMEND_ANSWER when
                        // a question type name is present, otherwise TYPE_QUESTION. Any other type
                        // maps to TYPE_ANSWER.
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

                    // Load-more is re-enabled here because onRefresh disables it for the duration
                    // of a reload.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, so a new search or a refresh drops earlier
                    // results; later pages append to it.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }
                    // A page with no records ends load-more, so a search that matches nothing
                    // shows an empty list with no further loading; otherwise the next page can be
                    // requested.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Page advances only on success, so after a failed load-more the retry asks
                    // for the same page again.
                    page++;
                } else {
                    // Marks load-more as failed so the adapter can offer a retry, which re-runs
                    // recommendData with the unchanged page.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network error is treated the same as a non-zero state.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(new int[]{Color.rgb(47, 223, 189)});
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off so it cannot request a later page while page 1 is being
                // reloaded; the reply turns it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                recommendData();
            }
        });
    }

    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner while the next page loads.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }



    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        // The base class still handles every event before the search flag is checked.
        super.onEventMainThread(eventBusRefreshUI);
        // Only search_msg events trigger a load here; other flags are left to the base class.
        if (eventBusRefreshUI.getRefreshFlag().equals("search_msg")){
            searchContent=eventBusRefreshUI.getRefreshMessage();
            // Resetting to page 1 makes the reply replace the list, so results from the previous
            // search are dropped.
            page=1;
            recommendData();
        }
    }
}
