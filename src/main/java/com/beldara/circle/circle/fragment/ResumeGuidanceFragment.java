/*
 * Shows a paged, pull-to-refresh list of recommended circle posts for group type 5 and the stored
 * user id. initViewAndData sets up the list and both listeners, then asks for the first page.
 * Refresh and load-more both call recommendData, which posts the request and turns each returned
 * record into a typed list item for the adapter. The shared page counter decides which page is
 * sent, whether results replace or extend the list, and which late responses are dropped. It moves
 * forward only after a successful page and goes back to 1 on refresh.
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

/**
 * 求职攻略
 */
public class ResumeGuidanceFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Next page to request, 1-based; set back to 1 by refresh and incremented only after a state-0
     * response.
     */
    private int page = 1;
    /**
     * Read once at start-up and reused for every request and for the adapter.
     */
    private String humanId;
    private RecommendAdapter recommendAdapter;
    /**
     * Buffer rebuilt for each response; it is cleared first so it holds only the records of the
     * latest page.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();

    @Override
    protected void initViewAndData() {

        // Falls back to an empty string when no id is stored, and that empty id is still sent.
        humanId = PreferenceUtils.getString(getContext(), "humanid", "");
        //设置Item偏移量
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getContext())
                .setSpan(20f).setColorResource(com.beldara.circle.R.color.colorFFF8F8FA).setShowLastLine(true).build());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter(this,getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);

        initLoadMore();
        initRefreshLayout();

        // Loads page 1, since page starts at 1.
        recommendData();
    }

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recommended_refreshs;
    }


    private void recommendData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // "current" is the 1-based page and size 10 the page length; a page shorter than 10
            // does not end paging, only an empty one does.
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            jsonObject.put("groupType", 5);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            // A JSON error is only printed, and the partly built body is still sent.
            e.printStackTrace();
        }

        // Captures the page this request was made for, so the callbacks can tell whether page has
        // moved on since.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("求职攻略",
                "https://api.example/boleCircle/circle/recommend/recommendList", jsonObject.toString(),
                new GsonObjectCallback<RecommendBean>() {
                    @Override
                    public void onUi(RecommendBean result) {
                        // Example: a load-more for page 3 is in flight and the user pulls to
                        // refresh, so page becomes 1. When the page-3 response arrives, 3 ≠ 1 and
                        // it is dropped, so it can't append old rows to the refreshed list or bump
                        // page.
                        if (requestPage != page) {
                            return;
                        }
                        // State 0 means success; any other state is handled like a network
                        // failure.
                        if (result.getState() == 0) {
                            recommendMultiItems.clear();
                            for (RecommendBean.DataBean.RecordsBean recordsBean : result.getData().getRecords()) {

                                // item view types: TYPE_POS/TYPE_RESUME/TYPE_IMAGE_VIDEO by topic picture layout, TYPE_QUESTION/TYPE_RECOMMEND_ANSWER by question type name, TYPE_ANSWER otherwise
                                if (recordsBean.getType() == 0) {
                                    // Only type-0 records reach here: topicType 2 maps to
                                    // TYPE_POS, 3 to TYPE_RESUME, and any other value to
                                    // TYPE_IMAGE_VIDEO.
                                    if (recordsBean.getTopicType() == 2) {
                                        recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, recordsBean));
                                    } else if (recordsBean.getTopicType() == 3) {
                                        recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, recordsBean));
                                    } else {
                                        recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, recordsBean));
                                    }

                                } else {
                                    if (recordsBean.getType() == 1) {
                                        // A null or empty question type name gives view type
                                        // TYPE_QUESTION; any other name gives TYPE_RECOMMEND_ANSWER.
                                        if (StringUtils.isEmpty(recordsBean.getQuestionTypeName())) {
                                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, recordsBean));
                                        } else {
                                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, recordsBean));
                                        }

                                    } else {
                                        // Any record type other than 0 or 1 becomes TYPE_ANSWER.
                                        recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, recordsBean));
                                    }

                                }
                            }

                            swipeRefreshLayout.setRefreshing(false);
                            // Turns load-more back on after a refresh switched it off.
                            recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            // Page 1, from first load or refresh, replaces the whole list; later
                            // pages are appended.
                            if (page == 1) {
                                recommendAdapter.setList(recommendMultiItems);
                            } else {
                                recommendAdapter.addData(recommendMultiItems);
                            }

                            // An empty page calls loadMoreEnd, which stops further load-more; any
                            // non-empty page allows another request.
                            if (recommendMultiItems.size() == 0) {
                                recommendAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                recommendAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                            // Advanced only here, so after a failure the next load-more asks for
                            // the same page again.
                            page++;
                        } else {
                            // Page stays as it was; loadMoreFail lets the user retry that same
                            // page.
                            swipeRefreshLayout.setRefreshing(false);
                            recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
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

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off while the page-1 request runs, so scrolling to the bottom
                // can't start a second request; the callback for that request turns it back on.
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
                // Any refresh spinner is stopped, and the request uses the current page, which
                // already points past the last page loaded.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }

}
