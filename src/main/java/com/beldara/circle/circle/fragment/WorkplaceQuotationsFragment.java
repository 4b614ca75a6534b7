/*
 * Shows video records in a two-column grid, fetched one page at a time by a JSON POST and appended
 * or swapped in as replies arrive. The shared page counter drives every request: pull-to-refresh
 * and a matching EventBus event reset it to 1, load-more reuses its current value, and each
 * successful reply advances it. Each request captures the page it asked for, and the reply is
 * ignored if the counter has moved since then.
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

public class WorkplaceQuotationsFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PopularVideosAdapter2 adapter;
    /**
     * Next page to request, starting at 1. It goes up only after a successful reply, so a failed
     * load asks for the same page again.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs_video;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(com.beldara.circle.R.dimen.dp10)  //水平间距
                .setVerticalSpan(com.beldara.circle.R.dimen.dp10) //垂直间距
                .setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        adapter = new PopularVideosAdapter2(com.beldara.circle.R.layout.adapter_popular_videos2, getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping a cell only shows its adapter position in a toast.
                ToastOnUi.bottomToast("position="+position);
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
            jsonObject.put("groupType", 1);
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid",""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Snapshot of the page this call asks for, compared on reply. For example, with page at 3
        // a load-more sends 3; a refresh then sets page to 1, so when the reply for 3 arrives, 3
        // != 1 and it is dropped instead of being appended to the refreshed list.
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("热门视频-职场语录","https://test.example/boleCircle/circle/recommend/hotVideoTab", jsonObject.toString(), new GsonObjectCallback<PopularVideosBean>() {
            @Override
            public void onUi(PopularVideosBean popularVideosBean) {
                if (requestPage != page) {
                    return;
                }
                // A state of 0 counts as success. Any other state stops the spinner and marks
                // load-more as failed, leaving page unchanged.
                if (popularVideosBean.getState()==0){
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, which clears old rows on refresh. Later
                    // pages append.
                    if (page == 1) {
                        adapter.setList(popularVideosBean.getData().getRecords());
                    } else { // 加载更多时只需要添加数据
                        adapter.addData(popularVideosBean.getData().getRecords());
                    }

                    // An empty page marks the end, so the adapter stops asking for more. Any
                    // non-empty page, even one shorter than PAGE_SIZE, lets load-more fire again.
                    if (popularVideosBean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    page++;
                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The dialog is dismissed before the stale-reply check, so it closes even when the
                // result itself is ignored.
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
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while a refresh is pending so both cannot append to or
                // replace the list at once; the reply or the failure turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting to 1 makes the next reply replace the list, and any reply still
                // pending for an older page is dropped.
                page = 1;
                request();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner before fetching the current page value, which the last
                // success has already advanced.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        // Only the "video_zan" flag reloads from page 1. Other flags are left to the base class.
        if (event.getRefreshFlag().equals("video_zan")){
        page = 1;
        request();
    }
}
}
