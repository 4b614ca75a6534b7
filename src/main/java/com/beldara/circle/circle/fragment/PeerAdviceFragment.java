/*
 * Lists questions of one fixed question type with pull-to-refresh, ten per page. Setup binds the
 * adapter, loads the first page and registers the refresh and load-more handlers, each of which
 * calls request. request posts the shared page counter and applies the reply: page 1 replaces the
 * list, later pages append, and then page advances. Replies for a page that is no longer current
 * are discarded. An event-bus refresh flagged Question or Answer also reloads from page 1.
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
 * // 同行说
 */
public class PeerAdviceFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HotQaAdapter adapter;
    /**
     * Ten records per page; paging ends only when a page comes back empty, not when it is shorter
     * than this.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(com.beldara.circle.R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * One-based page to fetch next, shared by the refresh, load-more and event paths.
     */
    private int page = 1;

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
        JSONObject object = new JSONObject();
        try {
            object.put("current", page);
            // Fixed question-type filter sent with every page of this list.
            object.put("questionType", 14);
            object.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            object.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Snapshot the callbacks use to drop stale replies. If a refresh resets page from 4 to 1
        // while page 4 is pending, that reply sees 4 != 1 and is ignored.
        final int requestPage = page;
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("问答列表", "https://test-new.example/question/list", object.toString(), new GsonObjectCallback<HotQaBean>() {
            @Override
            public void onUi(HotQaBean bean) {
                if (requestPage != page) {
                    return;
                }
                // A non-zero state leaves the list and page as they were and puts load-more in its
                // failed state.
                if (bean.getState() == 0) {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Past the stale check, page still equals the page requested, so page 1
                    // replaces the list and later pages append.
                    if (page == 1) {
                        adapter.setList(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }

                    // An empty page marks the end so load-more stops firing; otherwise it is
                    // re-armed for the next page.
                    if (bean.getData().getRecords().size() == 0) {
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
                // The dialog closes even when this failure belongs to a stale call.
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
                // Load-more is kept from firing while the first page reloads; the reply re-enables
                // it.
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
                // Any refresh spinner is stopped, and page already points past the last loaded
                // page.
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        // The base handling runs first; this list then reacts only to the Question and Answer
        // flags, and the flag is expected to be non-null.
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("Question") || event.getRefreshFlag().equals("Answer")) {
            // Unlike the pull gesture, this path leaves load-more enabled while page 1 reloads;
            // the page snapshot still drops any older reply.
            page = 1;
            request();
        }
    }
}
