/*
 * Shows a paged, pull-to-refresh list of questions from the question list endpoint, using
 * questionType 11. request() posts the shared page number. It is started by the first load, by
 * pull-to-refresh, by load-more and by an "Answer" refresh event. The reply replaces the list for
 * page 1 or appends to it, then advances page. Every request takes a new sequence number, so only
 * the latest one can change the list or the paging state.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.HotQaAdapter;
import com.beldara.circle.circle.bean.HotQaBean;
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
 * 热门问答
 */
public class HotQAFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HotQaAdapter adapter;
    private static final int PAGE_SIZE = 10;
    /**
     * Next 1-based page to request. It advances only on a successful reply, and is reset to 1 by
     * refresh and by the Answer event.
     */
    private int page = 1;
    /**
     * Increases with every request; only the response of the latest request updates the list.
     */
    private int requestSeq;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HotQaAdapter(com.beldara.circle.R.layout.adapter_hot_qa, mContext);
        recyclerView.setAdapter(adapter);
        request();
        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);//当前页数（从1开始计数）
            jsonObject.put("questionType", 11);//问答类型
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);//每页显示条数
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: a load-more takes seq 4, then a refresh takes seq 5. When the seq-4 reply
        // arrives later it is dropped, because requestSeq is now 5.
        final int seq = ++requestSeq;
        OkHttp3Utils.getInstance().doPostJson("问答列表", "https://test-new.service.example/question/list", jsonObject.toString(), new GsonObjectCallback<HotQaBean>() {
            @Override
            public void onUi(HotQaBean hotQaBean) {
                if (seq != requestSeq) {
                    return;
                }
                // State 0 is success. Any other state clears the spinner and marks load-more as
                // failed, leaving page unchanged.
                if (hotQaBean.getState() == 0) {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);

                    // page still holds the value that was sent, because only this success path
                    // changes it. Page 1 therefore means a fresh load that replaces the list.
                    if (page == 1) {
                        adapter.setList(hotQaBean.getData().getRecords());
                    } else {
                        adapter.addData(hotQaBean.getData().getRecords());
                    }

                    // An empty page ends paging. A page with fewer than PAGE_SIZE records still
                    // completes normally, so the next load-more makes one more request.
                    if (hotQaBean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // For example, after page 1 succeeds, the next load-more sends current 2.
                    page++;
                } else {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Runs before the sequence check, so it also runs for requests that have been
                // superseded.
                dismissDialog();
                if (seq != requestSeq) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }

    private void initRefreshLayout() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled while the reload from page 1 is pending, because both
                // requests share the page number. The response or the failure enables it again.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });

    }

    /**
     * Each load-more sends the current page value, which the last successful reply has already
     * advanced.
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    /**
     * When the flag is "Answer", reloads from page 1. Unlike pull-to-refresh, load-more stays
     * enabled while this request is pending. After the base handling, other flags cause no request
     * here.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);

        if (event.getRefreshFlag().equals("Answer")) {
            page = 1;
            request();

        }
    }
}
