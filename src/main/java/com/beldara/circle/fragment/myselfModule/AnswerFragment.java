/*
 * Shows a paged list of answers for the user whose id is stored under the OTHERHUMANID preference
 * key, fetched ten at a time by a JSON POST. initViewAndData sets up the list and loads page 1,
 * then attaches the load-more and pull-to-refresh listeners. Load-more, pull-to-refresh and a
 * "myAnswer" refresh event all call initData. initData reads the shared page counter and tags each
 * request with requestSeq. Its callback either replaces or appends the list and advances page.
 */
package com.beldara.circle.fragment.myselfModule;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.UserAnswerAdapter;
import com.beldara.circle.circle.bean.UserAnswerBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户回答的问题
 *
 */
public class AnswerFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private UserAnswerAdapter recommendAdapter;
    /**
     * One-based number of the next page to request; it advances only when a successful reply is
     * applied.
     */
    private int page = 1;
    /**
     * Counts requests so that only the reply to the latest one is applied.
     */
    private int requestSeq;

    @Override
    protected void initViewAndData() {
        // Puts a 20f gap in the given colour between items, and also after the last one.
        LinearItemDecoration itemDecoration = new LinearItemDecoration.Builder(getContext())
                .setSpan(20f)
                .setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new UserAnswerAdapter(com.beldara.circle.R.layout.home_recommend_item5, mContext);
        recyclerView.setAdapter(recommendAdapter);
        initData();

        initLoadMore();

        initRefreshLayout();
    }

    private void initData() {
        JSONObject object = new JSONObject();
        try {
            object.put("current", page);
            object.put("humanId", PreferenceUtils.getString(mContext, "OTHERHUMANID", ""));
            object.put("myHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tags this request. For example, if load-more sends request 3 and a pull-to-refresh then
        // sends request 4, the late reply to 3 is dropped. Its older page therefore never lands in
        // the refreshed list and never advances page.
        final int seq = ++requestSeq;
        OkHttp3Utils.getInstance().doPostJson("用户发布的回答", "https://test-new.api.example/bolecircle/user/list/question-answer", object.toString(), new GsonObjectCallback<UserAnswerBean>() {
            @Override
            public void onUi(UserAnswerBean userAnswerBean) {
                if (seq != requestSeq) {
                    return;
                }
                // A state of 0 is handled as success; any other state is handled like a network
                // failure.
                if (userAnswerBean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, which is what resets it on refresh; later
                    // pages are appended.
                    if (page == 1) {
                        recommendAdapter.setList(userAnswerBean.getData().getRecords());
                        if (userAnswerBean.getData().getRecords().size() == 0) {
                            recommendAdapter.setEmptyView(com.beldara.circle.R.layout.layout_home_page_empty);
                        }
                    } else {
                        recommendAdapter.addData(userAnswerBean.getData().getRecords());
                    }
                    // Only an empty page ends load-more. A short page, such as 4 records, still
                    // completes normally, so one more request is made and its empty reply ends
                    // paging.
                    if (userAnswerBean.getData().getRecords().size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advances even after an empty page, so the next request asks for the page
                    // after it.
                    page++;
                } else {
                    // page is left unchanged here, so the next load-more retries the same page.
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (seq != requestSeq) {
                    return;
                }
                // Same recovery as a non-zero state: stop the spinner, re-enable load-more, mark
                // the load as failed and keep page.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        // 设置圈圈的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // 下拉刷新的监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps scrolling from asking for page 2 while page 1 is pending; the callback
                // re-enables load-more.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                initData();
            }
        });
    }
    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner and requests whatever page currently holds.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                initData();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Reloads from page 1 like a pull-to-refresh, but leaves load-more enabled.
        if(eventBusRefreshUI.getRefreshFlag().equals("myAnswer")){
            page = 1;
            initData();
        }
    }
}
