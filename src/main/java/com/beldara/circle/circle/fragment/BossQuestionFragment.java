/*
 * Lists question-and-answer items with pull-to-refresh and load-more. It also reloads from page 1
 * when an event-bus message flagged "Question" or "Answer" arrives. request posts page,
 * questionType, the stored humanid and PAGE_SIZE as JSON, and its callback fills the adapter,
 * replacing rows for page 1 and appending for later pages. Each callback drops its reply when page
 * has changed since the request was built, so a reply for an older page cannot land after a reset.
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

public class BossQuestionFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeLayout;

    private HotQaAdapter adapter;
    private int page = 1;
    /**
     * A page is treated as the last only when it returns no records.
     */
    private static final int PAGE_SIZE = 10;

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
        JSONObject params = new JSONObject();
        try {
            params.put("current", page);
            // questionType is fixed at 13 for every request from this fragment.
            params.put("questionType", 13);
            params.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            params.put("size", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Snapshot of page. The callbacks use it both for the stale check and to choose between
        // replacing and appending.
        final int requestPage = page;
        OkHttp3Utils.getInstance().doPostJson("问答列表", "https://api-test.example/question/list", params.toString(), new GsonObjectCallback<HotQaBean>() {
            @Override
            public void onUi(HotQaBean bean) {
                if (requestPage != page) {
                    return;
                }
                if (bean.getState() == 0) {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Uses requestPage rather than page. After the stale check above the two are
                    // equal, so the choice is the same either way.
                    if (requestPage == 1) {
                        adapter.setList(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }
                    if (bean.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Sets the next page from the snapshot, which equals page++ here since
                    // requestPage == page was just checked. Example: a reply for page 2 leaves
                    // page at 3.
                    page = requestPage + 1;
                } else {
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Dismissed before the stale check, so the dialog closes even for a superseded
                // request.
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
                // Disables load-more while page resets so no append overlaps the page 1 reload.
                // The response or the failure turns it back on.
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
                // Clears any refresh spinner before the next page is fetched.
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI busRefreshUI) {
        super.onEventMainThread(busRefreshUI);
        // A flag can match at most one of the two checks, so one event triggers at most one
        // reload. Neither path disables load-more first.
        if(busRefreshUI.getRefreshFlag().equals("Question")) {
            page = 1;
            request();
        }
        if(busRefreshUI.getRefreshFlag().equals("Answer")) {
            page = 1;
            request();
        }
    }
}
