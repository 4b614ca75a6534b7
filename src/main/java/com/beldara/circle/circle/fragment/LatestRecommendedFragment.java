/*
 * Shows hotspot records from the hotSpot-v2 endpoint with type 2, ten per page, in a one-column
 * list with pull-to-refresh and the adapter's load-more. Both listeners are attached before the
 * first request. request() sends the current page and keeps a copy of it. The callback ignores
 * results whose copy no longer matches page, otherwise replaces the list for page 1 or appends
 * later pages, then increments page. Swipe refresh resets page to 1, and load-more requests the
 * current page.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.HotspotAdapter;
import com.beldara.circle.circle.bean.AlsoLiskBean;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestRecommendedFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private HotspotAdapter hotspotAdapter;

    /**
     * Sent as "size". Only an empty response ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to fetch. It starts at 1, is reset to 1 on refresh and is incremented after each
     * accepted success.
     */
    private int page = 1;

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotspotAdapter = new HotspotAdapter(com.beldara.circle.R.layout.adapter_also_like, mContext);
        recyclerView.setAdapter(hotspotAdapter);
        // Listeners are in place before the first request.
        initRefreshLayout();
        initLoadMore();
        request();
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            // The endpoint receives "type" here, where the sibling screens send "groupType" or
            // "questionType".
            jsonObject.put("type", 2);
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: load-more asks for page 2, then a refresh sets page to 1. When page 2 answers,
        // 2 != 1 and it is discarded.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("综合热点", "https://api.example/boleCircle/circle/recommend/hotSpot-v2", jsonObject.toString(), new GsonObjectCallback<AlsoLiskBean>() {
            @Override
            public void onUi(AlsoLiskBean hotQaBean) {
                if (requestPage != page) {
                    return;
                }
                // Any state other than 0 resets the spinners and marks load-more failed, like a
                // network error.
                if (hotQaBean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1, from the first load or a refresh, replaces the list. Later pages are
                    // appended.
                    if (page == 1) {
                        hotspotAdapter.setList(hotQaBean.getData().getRecords());
                    } else {
                        hotspotAdapter.addData(hotQaBean.getData().getRecords());
                    }
                    // A page of 3 records still calls loadMoreComplete. Only zero records stops
                    // further loading.
                    if (hotQaBean.getData().getRecords().size() == 0)
                        hotspotAdapter.getLoadMoreModule().loadMoreEnd();
                    else
                        hotspotAdapter.getLoadMoreModule().loadMoreComplete();
                    // Incremented after every accepted success, empty pages included.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    hotspotAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // dismissDialog runs before the stale check, so it runs even when the failure is
                // stale.
                dismissDialog();
                if (requestPage != page) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                hotspotAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        //设置下拉圆圈的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while page is reset, and turned back on by the next
                // response or failure.
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });
    }

    /**
     * adapter自带loadMore
     */
    private void initLoadMore() {
        hotspotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner and fetches the current page, whose result is
                // appended.
                swipeRefreshLayout.setRefreshing(false);
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Same list-with-refresh layout as LatestQuestionFragment.
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }
}
