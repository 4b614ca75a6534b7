/*
 * Shows one paged feed, with no header views, that is loaded from a recommend-list request with a
 * fixed groupType of 7. Swipe-to-refresh restarts at page 1, and load-more requests the current
 * page. Both go through recommendData, which turns each record into an adapter item kind and uses
 * the shared page counter to drop replies for pages no longer wanted.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.circle.adapter.RecommendAdapter;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationFragment extends BaseTwoFragment {

    private String humanId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The next page to request. Refresh sets it back to 1, and it goes up by one only after a
     * reply with state 0.
     */
    private int page = 1;
    /**
     * Holds only the items from the latest successful reply. It is cleared before each reply is
     * mapped.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();
    private RecommendAdapter recommendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_recommended_refreshs;
    }

    @Override
    protected void initViewAndData() {
        humanId = PreferenceUtils.getString(getContext(), "humanid", "");
        // A 20-unit gap in the colorFFF8F8FA colour between items, drawn after the last item too.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(getContext()).setSpan(20).setColorResource(R.color.colorFFF8F8FA).setShowLastLine(true).build();
        recyclerView.addItemDecoration(linearItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter(this, getActivity(), humanId);
        recyclerView.setAdapter(recommendAdapter);
        // The load-more and refresh listeners are attached before the first request is sent.
        initLoadMore();
        initRefreshLayout();
        recommendData();

    }


    private void recommendData() {
        JSONObject person = new JSONObject();
        try {
            person.put("current", page);
            person.put("humanId", humanId);
            person.put("size", 10);
            // The same value 7 is sent on every page and every refresh.
            person.put("groupType", 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page value this request was built with. The callbacks compare it with the live
        // counter.
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("求职攻略", "https://api-test.example/boleCircle/circle/recommend/recommendList", person.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean bean) {
                // If a refresh reset page to 1 while, say, page 4 was loading, the page-4 reply
                // finds 4 != 1 and is ignored.
                if (requestPage != page) {
                    return;
                }
                // A non-zero state leaves the list and page as they were and only stops the spinner
                // and load-more.
                if (bean.getState() == 0) {
                    recommendMultiItems.clear();
                    for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                        RecommendBean.DataBean.RecordsBean recordsBean = bean.getData().getRecords().get(i);
                        // Same item-kind mapping as the topic list. Type 0 splits by topicType,
                        // type 1 by whether a question type name is present, and all others become
                        // TYPE_ANSWER.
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

                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list. Later pages are appended.
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }

                    // An empty page ends load-more for good. A non-empty page lets the footer load
                    // again.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // After page 1 succeeds, the next load-more asks for page 2.
                    page++;
                } else {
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
                // The page is unchanged, so a retry from the footer asks for the same page.
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }


    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disabled so load-more cannot fire while page is reset. The reply or the failure
                // turns it back on.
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
                // Clears any pull-to-refresh spinner before loading the next page.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();

            }
        });
    }

}
