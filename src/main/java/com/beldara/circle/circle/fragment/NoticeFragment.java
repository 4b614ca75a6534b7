/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initViewAndData wires the
 * adapter, fires the first request and registers the refresh and load-more handlers, and all of
 * these go through request. The shared page field is both the page sent and the paging cursor.
 * Each successful reply replaces the list on page 1 or appends to it otherwise, then advances
 * page. A reply whose captured page no longer equals page is dropped. Tapping an item only shows a
 * toast with its position.
 */
package com.beldara.circle.circle.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.NoticeAdapter;
import com.beldara.circle.circle.bean.NoticeBean;
import com.beldara.circle.commom.BaseTwoFragment;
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
 * 通知
 */
public class NoticeFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoticeAdapter adapter;
    /**
     * Records asked for per call; paging never compares the returned count with this, since only
     * an empty page ends loading.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(com.beldara.circle.R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page to request next; it is advanced only by a successful reply and reset to 1 by
     * a refresh.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeAdapter(com.beldara.circle.R.layout.adapter_notice);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ToastOnUi.bottomToast("position=" + position);
            }
        });
        // The first load uses page 1, so its reply replaces whatever the adapter holds.
        request();
        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject object = new JSONObject();
        try {
            object.put("current", page);
            // The stored human id, sent as an empty string when none is saved.
            object.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            object.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures the page this call is for, so the callbacks can ignore replies overtaken by a
        // refresh. For example, while page 3 is loading the user refreshes and page becomes 1; the
        // page-3 reply then sees 3 != 1 and returns.
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("圈子-通知", "https://test-new.example/messageNotice/list", object.toString(), new GsonObjectCallback<NoticeBean>() {
            @Override
            public void onUi(NoticeBean bean) {
                if (requestPage != page) {
                    return;
                }
                // A state of 0 is treated as success; any other state marks load-more as failed
                // and leaves the list and page untouched.
                if (bean.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (page == 1) {
                        adapter.setList(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }

                    // Only an empty page ends paging; a short page that is not empty still allows
                    // one more load-more, which then comes back empty.
                    if (bean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advancing only after the data is applied means a failed page is retried with
                    // the same number.
                    page++;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The dialog is dismissed before the stale check, so it closes even when the
                // failure belongs to an ignored call.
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
                // Load-more is switched off during a refresh so both cannot request at once; the
                // reply switches it back on.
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
                // page is left where the last success put it, so this call fetches the next page.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }
}
