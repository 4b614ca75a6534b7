/*
 * Shows a two-column grid of videos from the hot-video endpoint for group type 3, loaded 20 at a
 * time with pull-to-refresh and load-more. initViewAndData builds the grid and adapter and
 * requests page 1. After that, the refresh listener, the load-more listener and a "video_zan"
 * event all call request, which shares the page counter with its callbacks. That counter picks the
 * page to send, decides whether a response replaces or extends the grid, and lets late responses
 * for an older page be ignored.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.beldara.circle.utils.ToastOnUi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门视频-专题课程
 */
public class SpecialCoursesFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PopularVideosAdapter2 adapter;
    /**
     * Sent as the page length; paging ends only on an empty page, not a short one.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next 1-based page to request; reset to 1 by refresh or the "video_zan" event and advanced
     * only on success.
     */
    private int page = 1;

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
                .setShowLastLine(true).build());
        //使用GridLayoutManager，第二个参数为每一行显示的数目
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PopularVideosAdapter2(com.beldara.circle.R.layout.adapter_popular_videos2, getActivity());
        recyclerView.setAdapter(adapter);
        // Tapping an item only shows a bottom toast with its adapter position, e.g. "position=0"
        // for the first video.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
               ToastOnUi.bottomToast("position=" + position);
            }
        });
        request();
        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            // groupType 3 is all that sets this tab apart from VideoPopularFragment, which posts
            // to the same URL without a groupType.
            jsonObject.put("groupType", 3);
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Captured so the callbacks can ignore a response for a page that has since been reset.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("热门视频-专题课程",
                "https://api.example/boleCircle/circle/recommend/hotVideoTab",
                jsonObject.toString(), new GsonObjectCallback<PopularVideosBean>() {
            @Override
            public void onUi(PopularVideosBean result) {
                // Example: page 2 is in flight when a refresh sets page to 1; the page-2 response
                // has requestPage 2 ≠ 1 and is ignored.
                if (requestPage != page) {
                    return;
                }
                if (result.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the grid; later pages are appended to it.
                    if (page == 1) {
                        adapter.setList(result.getData().getRecords());
                    } else {
                        adapter.addData(result.getData().getRecords());
                    }
                    // An empty page ends load-more; any non-empty page, even one shorter than 20,
                    // allows another request.
                    if (result.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advanced only on success, so a failed page is asked for again on retry.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Called before the stale check, so it runs on every failure, including ones that
                // are then ignored.
                dismissDialog();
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
                // Load-more is off while page 1 reloads and is turned back on by that request's
                // callback.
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
                // Stops any refresh spinner and fetches the page after the last one loaded.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // This event reloads from page 1 without turning off load-more or showing the spinner.
        // Resetting page first makes any later page still in flight stale.
        if (eventBusRefreshUI.getRefreshFlag().equals("video_zan")) {
            page = 1;
            request();
        }
    }
}
