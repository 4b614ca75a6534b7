/*
 * Shows a paged list of hotspot items in a RecyclerView with pull-to-refresh and
 * scroll-to-load-more. initViewAndData wires up the adapter. request then posts the current page
 * as JSON, and its callback replaces the list on page 1 or appends later pages. The page field is
 * shared by the refresh listener, the load-more listener and the callbacks. Refresh resets it to
 * 1, each successful reply advances it, and each callback compares it with the page it captured to
 * drop replies that a refresh has made stale.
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

public class AlsoLikeFragment extends BaseTwoFragment {
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HotspotAdapter hotspotAdapter;
    /**
     * The next page to fetch, starting at 1. It advances only after a successful reply, so a
     * failed page is requested again on the next load-more.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before initRefreshLayout and initLoadMore run, since both reach
        // into its load-more module.
        hotspotAdapter = new HotspotAdapter(com.beldara.circle.R.layout.adapter_also_like, mContext);
        recyclerView.setAdapter(hotspotAdapter);
        initRefreshLayout();
        initLoadMore();
        request();
    }

    private void request() {
        JSONObject params = new JSONObject();
        try {
            params.put("current", page);
            params.put("type", 3);
            params.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            params.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so each callback can tell whether page has moved since the request left.
        // Example: page 3 is loading when the user pulls to refresh and page becomes 1. The page 3
        // reply sees 3 != 1 and returns without touching the list.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("综合热点", "https://api-test.example/boleCircle/circle/recommend/hotSpot-v2", params.toString(), new GsonObjectCallback<AlsoLiskBean>() {
            @Override
            public void onUi(AlsoLiskBean bean) {
                if (requestPage != page) {
                    return;
                }
                // A state of 0 is treated as success. Any other value is handled like a network
                // failure.
                if (bean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list so a refresh discards old rows. Later pages
                    // are appended.
                    if (page == 1) {
                        hotspotAdapter.setList(bean.getData().getRecords());
                    } else {
                        hotspotAdapter.addData(bean.getData().getRecords());
                    }
                    // Load-more stops only when a page comes back empty, not when it holds fewer
                    // than PAGE_SIZE rows. Example: replies of 10, 10, 4 and then 0 records fill
                    // three pages, and the fourth request ends load-more.
                    if (bean.getData().getRecords().size() == 0) {
                        hotspotAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hotspotAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    hotspotAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The dialog is dismissed before the stale check, so it closes even when the
                // failure belongs to a superseded request.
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
                // Load-more is switched off while page resets to 1, so a scroll cannot append the
                // next page during the refresh. The response or the failure turns it back on.
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });
    }

    private void initLoadMore() {
        hotspotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner, then fetches the page the field currently points at.
                swipeRefreshLayout.setRefreshing(false);
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }
}
