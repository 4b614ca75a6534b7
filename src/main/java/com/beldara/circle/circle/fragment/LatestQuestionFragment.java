/*
 * Shows questions from the question list endpoint with questionType 12, ten per page, in a
 * one-column list with pull-to-refresh and the adapter's load-more. The field page is shared by
 * request(), the refresh listener, the load-more listener and the event handler. A result is
 * applied only if page has not changed since the request was sent. Page 1 replaces the list, and
 * later pages are appended before page is incremented. The "Question" and "Answer" events reload
 * from page 1.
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

public class LatestQuestionFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeLayout;

    private HotQaAdapter adapter;
    /**
     * Sent as "size". Paging ends only when a page comes back empty, not when it holds fewer than
     * 10 records.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based number of the next page. It is reset to 1 by refresh and by the events, and
     * incremented after each accepted success.
     */
    private int page = 1;

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HotQaAdapter(com.beldara.circle.R.layout.adapter_hot_qa, mContext);
        recyclerView.setAdapter(adapter);

        // Requests page 1 before the refresh and load-more listeners are attached.
        request();

        initRefreshLayout();
        initLoadMore();
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("questionType", 12);
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures page so a late result can be recognised and dropped. Example: refreshing twice
        // sends page 1 twice. The first result sets page to 2, so the second one fails the check
        // and is ignored.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("问答列表", "https://api.example/question/list", jsonObject.toString(), new GsonObjectCallback<HotQaBean>() {
            @Override
            public void onUi(HotQaBean hotQaBean) {
                // A response for a page that is no longer current is dropped.
                if (requestPage != page) {
                    return;
                }
                // Only state 0 fills the list. Any other state marks load-more as failed.
                if (hotQaBean.getState() == 0) {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // A refresh or event reload lands here with page 1 and replaces the existing
                    // list.
                    if (page == 1) {
                        adapter.setList(hotQaBean.getData().getRecords());
                    } else {
                        adapter.addData(hotQaBean.getData().getRecords());
                    }
                    // An empty page calls loadMoreEnd. Any nonempty page, even a short one, calls
                    // loadMoreComplete.
                    if (hotQaBean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // dismissDialog runs before the stale check, so it runs for every failure.
                dismissDialog();
                if (requestPage != page) {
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
                // Load-more is disabled while page goes back to 1. The next response or failure
                // enables it again.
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
                // Keeps the current page value, so the result is appended.
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    /**
     * 填写问题，回答内容之后刷新
     *
     * @param eventBusRefreshUI
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // The two checks are separate ifs, but one flag cannot equal both strings, so at most one
        // reload is sent per event. Load-more is not switched off before these reloads.
        if (eventBusRefreshUI.getRefreshFlag().equals("Question")) {
            page = 1;
            request();
        }if (eventBusRefreshUI.getRefreshFlag().equals("Answer")) {
            page = 1;
            request();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with LatestRecommendedFragment.
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }
}
