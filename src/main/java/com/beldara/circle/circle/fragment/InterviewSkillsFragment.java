/*
 * Shows video records from the hot-video endpoint with groupType 2 in a two-column grid, loaded
 * one page at a time, with pull-to-refresh and the adapter's load-more. The field page holds the
 * next page to ask for. request() copies it into requestPage, and the callback drops any result
 * whose requestPage no longer equals page. Otherwise page 1 replaces the list, later pages are
 * appended, and page is incremented. Swipe refresh and the "video_zan" event set page back to 1
 * before requesting, while load-more requests with page as it stands. Tapping an item only shows a
 * toast with its position.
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

public class InterviewSkillsFragment extends BaseTwoFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PopularVideosAdapter2 adapter;
    /**
     * Sent as "size" in every request. It does not decide when paging ends, because only an empty
     * page calls loadMoreEnd.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based number of the next page to request. It is incremented only by a state-0 response for
     * the page it was requested with, and reset to 1 by swipe refresh and the "video_zan" event.
     */
    private int page = 1;

    @Override
    protected void initViewAndData() {
        // Adds dp10 gaps both across and down the grid, painted in the given color, with
        // setShowLastLine(true) set on the builder.
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mContext).
                setHorizontalSpan(com.beldara.circle.R.dimen.dp10).setVerticalSpan(com.beldara.circle.R.dimen.dp10).
                setColorResource(com.beldara.circle.R.color.colorFFF8F8FA).setShowLastLine(true).build());
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PopularVideosAdapter2(com.beldara.circle.R.layout.adapter_popular_videos2, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ToastOnUi.bottomToast("position=" + position);
            }
        });

        // The first page is requested before the refresh and load-more listeners are attached.
        request();
        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("groupType", 2);
            // The stored user id, or an empty string if none is saved.
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Snapshot of the page this request is for, used to drop stale results. Example: load-more
        // sends page 3, then the user refreshes and page becomes 1. When page 3 answers, 3 != 1
        // and it is ignored. If page 1 answered first, page is already 2 and page 3 is still
        // ignored.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("热门视频-面试技巧", "https://api.example/boleCircle/circle/recommend/hotVideoTab", jsonObject.toString(), new GsonObjectCallback<PopularVideosBean>() {
            @Override
            public void onUi(PopularVideosBean popularVideosBean) {
                if (requestPage != page) {
                    return;
                }
                // Only state 0 is treated as success. Any other state resets the spinners the same
                // way a network failure does.
                if (popularVideosBean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, so a refresh discards earlier pages. Any
                    // later page is added to the end.
                    if (page == 1) {
                        adapter.setList(popularVideosBean.getData().getRecords());
                    } else {
                        adapter.addData(popularVideosBean.getData().getRecords());
                    }
                    // Only an empty page ends paging. For example, a page of 7 records when 20
                    // were asked for still calls loadMoreComplete, so the next scroll to the
                    // bottom asks for one more page.
                    if (popularVideosBean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advances even after an empty page, so a later load-more asks for the page
                    // after it.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Runs before the stale check, so the dialog is dismissed for every failure, stale
                // ones included.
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
                // Load-more is switched off while page is reset to 1, so reaching the bottom
                // cannot fire a request for a later page meanwhile. The next response or failure
                // turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                request();
            }
        });
    }

    /**
     * adapter自带loadMore
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner, then requests the current page without resetting it,
                // so the result is appended.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }


    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Reloads from page 1 like swipe refresh, but load-more is not switched off first.
        if(eventBusRefreshUI.getRefreshFlag().equals("video_zan")){
            page=1;
            request();
        }
    }

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs_video;
    }
}
