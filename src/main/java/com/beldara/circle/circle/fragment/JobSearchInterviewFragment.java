/*
 * Shows a one-column list of mixed recommendation records from the recommendList endpoint with
 * groupType 6, ten per request, with pull-to-refresh and the adapter's load-more. humanId is read
 * from preferences once during setup and passed both to the adapter and to every request.
 * recommendData() turns each record of a successful response into a RecommendMultiItem carrying a
 * view type. Page 1 replaces the adapter's list and later pages are appended. As in the sibling
 * list screens, page is the next page to fetch and requestPage drops results that arrive after
 * page has moved on. Both listeners are attached before the first request is sent.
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

public class JobSearchInterviewFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecommendAdapter recommendAdapter;

    /**
     * Next page to request, starting at 1. It goes up by one after each accepted state-0 response
     * and back to 1 on swipe refresh.
     */
    private int page = 1;
    /**
     * Assigned only in initViewAndData, so this instance keeps the value saved at setup. It is an
     * empty string if nothing is stored.
     */
    private String humanId;
    /**
     * Reused for every response. It is cleared at the start of each accepted success, so it holds
     * only the items built from the latest page.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        humanId = PreferenceUtils.getString(getContext(), "humanid", "");
        // Separates rows with a span of 20 in the given color, with setShowLastLine(true) set on
        // the builder.
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getContext()).setSpan(20.0F).
                setColorResource(com.beldara.circle.R.color.colorFFF8F8FA).setShowLastLine(true).build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment, the host activity and the user id.
        recommendAdapter = new RecommendAdapter(this, getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);

        // Listeners are wired before recommendData() runs, unlike InterviewSkillsFragment, which
        // requests first.
        initLoadMore();
        initRefreshLayout();
        recommendData();
    }

    private void recommendData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            // The page size is a literal 10 here rather than a constant.
            jsonObject.put("size", 10);
            jsonObject.put("groupType", 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Page number this request was sent with. A result is applied only while page still equals
        // it. Example: a refresh resets page to 1 while page 4 is loading, so the page-4 result is
        // ignored.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("求职攻略", "https://api.example/boleCircle/circle/recommend/recommendList", jsonObject.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean recommendBean) {
                if (requestPage != page)
                    return;
                // A nonzero state takes the same path as a network failure: spinners reset and
                // load-more marked failed.
                if (recommendBean.getState() == 0) {
                    // Without this clear, items from the previous page would be added again.
                    recommendMultiItems.clear();
                    // Item type per record: type 0 maps topicType 2 to TYPE_POS, topicType 3 to
                    // TYPE_RESUME and anything else to TYPE_IMAGE_VIDEO. Type 1 maps to
                    // TYPE_QUESTION when questionTypeName is empty, else to TYPE_RECOMMEND_ANSWER.
                    // Any other type maps to TYPE_ANSWER. For example, type 1 with
                    // questionTypeName "x" becomes item type TYPE_RECOMMEND_ANSWER.
                    for (RecommendBean.DataBean.RecordsBean recommendBean1 : recommendBean.getData().getRecords()) {
                        if (recommendBean1.getType() == 0) {
                            if (recommendBean1.getTopicType() == 2) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, recommendBean1));
                            } else if (recommendBean1.getTopicType() == 3) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, recommendBean1));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, recommendBean1));
                            }
                        } else if (recommendBean1.getType() == 1) {
                            // blankj's isEmpty counts both null and "" as empty, so either gives
                            // TYPE_QUESTION.
                            if (StringUtils.isEmpty(recommendBean1.getQuestionTypeName())) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, recommendBean1));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, recommendBean1));
                            }
                        } else {
                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, recommendBean1));
                        }
                    }
                    // Stops the refresh spinner and turns load-more back on, since swipe refresh
                    // switched it off.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (page == 1)
                        recommendAdapter.setList(recommendMultiItems);
                    else                    recommendAdapter.addData(recommendMultiItems);

                    // Every record yields exactly one item, so this count equals the number of
                    // records received. Only zero ends paging.
                    if (recommendMultiItems.size() == 0)
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    else
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    // Incremented after an empty page as well.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Stale failures are ignored. Unlike the other list screens, no dialog is
                // dismissed here.
                if (requestPage != page)
                    return;
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off while page is reset to 1. The next response or failure
                // switches it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                recommendData();
            }
        });
    }

    /**
     * adapter自带loadMore
     */
    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests page as it stands, so the result is appended below the current items.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the list and the refresh view bound above.
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }
}
