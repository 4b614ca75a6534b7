/*
 * Shows a paged, pull-to-refresh list of records from the hot-spot recommendation endpoint, using
 * search type 1. initViewAndData sets up the adapter, the refresh listener and the load-more
 * listener, then fetches page 1. Pull-to-refresh and load-more both call request(), which posts
 * the shared page number. The reply either replaces the list or appends to it, and then advances
 * page. A blocking dialog appears only until the first successful reply.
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

/**
 * 综合热点
 */
public class HotPopularFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HotspotAdapter hotspotAdapter;
    /**
     * Sent as size with each request. It does not decide when paging stops; only an empty page
     * ends it, as onUi shows.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next 1-based page to request. It advances only after a successful reply, and refresh resets
     * it to 1; after pages 1 and 2 have loaded it holds 3.
     */
    private int page = 1;
    /**
     * Stays true until the first successful reply. The dialog therefore shows on the first load,
     * and again on a retry after a failure, but not on later refreshes or load-more.
     */
    private boolean isShow = true;


    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotspotAdapter = new HotspotAdapter(com.beldara.circle.R.layout.adapter_also_like, mContext);
        recyclerView.setAdapter(hotspotAdapter);
        hotspotAdapter.setAnimationEnable(true);
        initRefreshLayout();
        initLoadMore();
        request();
    }

    private void request() {
        if (isShow) {
            showDialog("");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);//当前页数（从1开始计数）
            jsonObject.put("type", 1);//搜索类型
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid",""));//用户id
            jsonObject.put("size", PAGE_SIZE);//每页显示条数
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Records the page this request was sent for. If page has changed when the reply arrives,
        // the reply is dropped. For example, a refresh may reset page to 1 while a page-3 request
        // is pending; the late page-3 records are then never appended to the fresh list.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("综合热点", "https://test-new.service.example/boleCircle/circle/recommend/hotSpot-v2", jsonObject.toString(), new GsonObjectCallback<AlsoLiskBean>() {
            @Override
            public void onUi(AlsoLiskBean alsoLiskBean) {
                if (requestPage != page) {
                    return;
                }
                // Only state 0 counts as success. Any other state is handled like a network
                // failure.
                if (alsoLiskBean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    // Page 1 replaces the whole list, so a refresh discards the old rows. Later
                    // pages append to it.
                    if (page == 1) {
                        hotspotAdapter.setList(alsoLiskBean.getData().getRecords());
                    } else {
                        hotspotAdapter.addData(alsoLiskBean.getData().getRecords());
                    }

                    // Paging ends only on an empty page. A short page, such as 4 of 10, still
                    // calls loadMoreComplete, so one more request is made, and its empty reply
                    // ends paging.
                    if (alsoLiskBean.getData().getRecords().size() == 0) {
                        hotspotAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hotspotAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // Only success moves page forward, so after a failure load-more asks for the
                    // same page again.
                    page++;
                    dismissDialog();
                    isShow = false;
                } else {
                    dismissDialog();
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    hotspotAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Runs before the staleness check, so a dropped reply also closes the dialog.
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
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while the refresh request is pending, because both
                // share the page number. The reply or the failure switches it back on.
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting to 1 makes the next reply replace the list instead of appending to it.
                page = 1;
                request();
            }
        });

    }

    private void initLoadMore() {
        hotspotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clears any refresh spinner, then fetches the page currently held in page.
                swipeRefreshLayout.setRefreshing(false);
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }
}
