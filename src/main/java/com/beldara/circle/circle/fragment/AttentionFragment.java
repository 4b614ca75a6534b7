/*
 * Shows a two-column grid of video items with pull-to-refresh and scroll-to-load-more. It also
 * reloads when an event-bus message with the flag "video_zan" arrives. request posts page,
 * groupType, the stored humanid and PAGE_SIZE as JSON, and its callback replaces the grid on page
 * 1 and appends later pages. The page field is shared by the refresh listener, the load-more
 * listener, the event handler and the callbacks. Each callback ignores its reply when page no
 * longer equals the page it sent, so a reply for a later page that arrives after a reset is
 * dropped.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.PopularVideosAdapter2;
import com.beldara.circle.circle.bean.PopularVideosBean;
import com.beldara.circle.circle.helper.GridItemDecoration;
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

public class AttentionFragment extends BaseTwoFragment {
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PopularVideosAdapter2 adapter;
    private int page = 1;
    /**
     * Twice the page size of the list fragments. A page counts as the last only when it returns no
     * records.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Sent unchanged as groupType on every request.
     */
    private int groupType = 4;
    private String contentID;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs_video;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(com.beldara.circle.R.dimen.dp10)
                .setVerticalSpan(com.beldara.circle.R.dimen.dp10)
                .setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        // Two spans, so each row holds two video cards.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PopularVideosAdapter2(com.beldara.circle.R.layout.adapter_popular_videos2, getActivity());
        recyclerView.setAdapter(adapter);
        request();
        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject params = new JSONObject();
        try {
            params.put("current", page);
            params.put("groupType", groupType);
            params.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            params.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Snapshot compared in both callbacks. Example: page is 2 when a load-more starts, then a
        // "video_zan" event resets page to 1 and issues its own request. The page 2 reply finds 2
        // != 1 and is ignored.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("热门视频-关注", "https://api-test.example/boleCircle/circle/recommend/hotVideoTab", params.toString(), new GsonObjectCallback<PopularVideosBean>() {
            @Override
            public void onUi(PopularVideosBean bean) {
                if (requestPage != page) {
                    return;
                }
                // Only state 0 fills the grid. Any other state stops the spinner and marks
                // load-more as failed without touching existing rows.
                if (bean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // On page 1 the grid is replaced; otherwise the records are appended.
                    if (page == 1) {
                        adapter.setList(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }
                    if (bean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advances only on success, so after a failure the same page is requested
                    // again.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Unlike the other two fragments, no dialog is dismissed on failure here.
                if (requestPage != page) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled during the reset so an append cannot run alongside the
                // page 1 request. The reply or the failure re-enables it.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI busRefreshUI) {
        super.onEventMainThread(busRefreshUI);
        // Reloads from page 1 without first disabling load-more, which the pull-to-refresh path
        // does. Any other flag reaches only the base class handler above.
        if(busRefreshUI.getRefreshFlag().equals("video_zan")) {
            page = 1;
            request();
        }
    }
}
