/*
 * Shows a paged list of questions posted by a user, fetched by JSON POST into a RecyclerView with
 * pull-to-refresh and load-more. The page field is shared by initData and its three triggers:
 * pull-to-refresh and the "Question" event reset it to 1, load-more keeps it, and each successful
 * response advances it. requestId tags every request so that only the newest response touches the
 * list or the spinners. initViewAndData creates the adapter before initLoadMore and
 * initRefreshLayout use it.
 */
package com.beldara.circle.fragment.myselfModule;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.UserQuestionAdapter;
import com.beldara.circle.circle.bean.UserQuestionBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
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

public class PutQuestionsToFragment extends BaseTwoFragment {

    private UserQuestionAdapter adapter;

    /**
     * One-based page sent as "current". It advances only after a response with state 0, so a
     * failed page is requested again on the next load-more.
     */
    private int page = 1;

    /** Counts requests so that only the response to the latest one is applied. */
    private int requestId = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @Override
    protected void initViewAndData() {
        // Separates items with a span of 20 in the given colour, including after the last item.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(getContext()).setSpan(20).setColorResource(com.beldara.circle.R.color.colorFFF8F8FA).setShowLastLine(true).build();
        recyclerView.addItemDecoration(linearItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserQuestionAdapter(com.beldara.circle.R.layout.home_recommend_item3, mContext);
        recyclerView.setAdapter(adapter);

        initData();
        initLoadMore();
        initRefreshLayout();

    }

    /**
     * Builds the body from the current page, the viewed user's id ("OTHERHUMANID"), the viewer's
     * own id ("humanid") and a page size of 10; missing preferences are sent as empty strings.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "OTHERHUMANID",""));
            jsonObject.put("myHumanId", PreferenceUtils.getString(mContext, "humanid",""));
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Pre-increment, then capture. Example: load-more sends request 2, then a refresh sends
        // request 3; when 2 answers, 2 != 3 and it is dropped, so an old second page is never
        // appended to the reloaded first page.
        final int currentRequest = ++requestId;
        OkHttp3Utils.getInstance().doPostJson("用户发布的问题", "https://api.service.example/bolecircle/user/list/question", jsonObject.toString(), new GsonObjectCallback<UserQuestionBean>() {
            @Override
            public void onUi(UserQuestionBean t) {
                if (currentRequest != requestId) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // State 0 means success; any other state is reported as a load-more failure and
                // leaves the list and page untouched.
                if (t.getState() == 0) {
                    // The first page replaces the whole list, so a refresh never keeps stale rows;
                    // an empty first page also shows the empty layout.
                    if (page == 1) {
                        adapter.setList(t.getData().getRecords());
                        if (t.getData().getRecords().size() == 0) {
                            adapter.setEmptyView(com.beldara.circle.R.layout.layout_home_page_empty);
                        }
                    } else {
                        adapter.addData(t.getData().getRecords());
                    }

                    // Only an empty batch ends paging; a non-empty batch shorter than 10 still
                    // lets load-more ask once more.
                    if (t.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advances even after an empty batch, so page then points one past the last
                    // page that had records.
                    page++;
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Stale failures are ignored the same way, so an old error cannot stop a newer
                // refresh spinner.
                if (currentRequest != requestId) {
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
                // Load-more is switched off while page 1 reloads so the two requests don't
                // interleave. The response callbacks turn it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Reset before initData so the request asks for the first page and its response
                // replaces the list.
                page = 1;
                initData();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner before asking for the next page with the current value
                // of page.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                initData();
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);

        // Reloads from the first page like pull-to-refresh, but leaves load-more enabled;
        // requestId still discards any older response.
        if (eventBusRefreshUI.getRefreshFlag().equals("Question")) {
            page = 1;
            initData();
        }
    }

}
