/*
 * Shows a paged feed of recommendation records in a swipe-to-refresh list, asking for ten records
 * per page with a fixed groupType of 8. initViewAndData builds the list, wires load-more and
 * pull-to-refresh, then requests the first page. Both listeners go through recommendData, which
 * posts the page counter and, on success, maps records to item types, replaces or appends them and
 * advances the counter. The page field is shared by all three paths and also serves as a
 * stale-response check: each callback captures the page it asked for and ignores its result if the
 * counter has moved since. Failures stop both indicators and mark load-more as failed without
 * touching the page.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;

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

public class ChangeJobFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so after
     * a failure or a non-zero state the next load-more asks for the same page again. A refresh
     * resets it to 1.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;
    /**
     * Read once from preferences, with an empty default, then sent with every request and passed
     * to the adapter.
     */
    private String humanId;
    /**
     * Scratch list refilled from each successful response. It holds only the latest page, not the
     * whole feed.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        humanId = PreferenceUtils.getString(getContext(), "humanid", "");
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                .setSpan(20.0f)
                .setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recommendAdapter = new RecommendAdapter(this, getActivity(),humanId);
        recyclerView.setAdapter(recommendAdapter);
        initLoadMore();
        initRefreshLayout();
        recommendData();
    }

    private void recommendData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            jsonObject.put("size", 10);
            jsonObject.put("groupType", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured before the async call so the callback can tell whether a refresh has moved page
        // since. For example, if a load for page 3 is still in flight when a refresh resets page
        // to 1, its result is dropped because 3 != 1.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("求职攻略", "https://test-new.api-server.example/boleCircle/circle/recommend/recommendList", jsonObject.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean recommendBean) {
                if (requestPage != page) {
                    return;
                }
                // A non-zero state leaves the list and page as they were and only stops the
                // spinner and load-more.
                if (recommendBean.getState() == 0) {
                    recommendMultiItems.clear();
                    // Item codes: type 0 gives TYPE_POS, TYPE_RESUME or TYPE_IMAGE_VIDEO for
                    // topicType 2, 3 or anything else. Type 1 gives TYPE_QUESTION without a
                    // question type name and TYPE_RECOMMEND_ANSWER with one. Any other type gives
                    // TYPE_ANSWER.
                    for (RecommendBean.DataBean.RecordsBean record : recommendBean.getData().getRecords()) {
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
                    // Both indicators stop before the list changes. Load-more is switched back on
                    // because a refresh turns it off.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, so a refresh discards all older pages; later
                    // pages append.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }
                    // An empty page marks the end so no further load-more fires. A non-empty page,
                    // even one shorter than ten, still allows another request.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Example: after page 1 returns ten records, the counter becomes 2 and the
                    // next load-more sends current 2. If that returns none, loadMoreEnd is called
                    // and the counter still moves on to 3.
                    page++;
                } else {
                    stopLoading();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure for an outdated page is ignored so it cannot stop the indicators of a
                // newer request.
                if (requestPage == page) {
                    stopLoading();
                }
            }
        });
    }

    /**
     * Shared failure handling: clears the refresh spinner, re-enables load-more in case a refresh
     * turned it off, and shows the load-more failed state. The page counter is left as is, so a
     * retry repeats the same page.
     */
    private void stopLoading() {
        swipeRefreshLayout.setRefreshing(false);
        recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        recommendAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while the first page reloads so scrolling cannot fire a
                // second request at the same time. The response handlers turn it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Reset before the request so recommendData sends page 1 and callbacks still
                // pending for later pages are discarded.
                page = 1;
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
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }
}
