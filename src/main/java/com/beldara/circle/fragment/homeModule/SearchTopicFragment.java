/*
 * Shows a paged list of records fetched for a search term that arrives over the event bus, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. A search event or a pull-down calls
 * initData(true), which requests page 1 and replaces the list. Load-more bumps current and calls
 * initData(false), which appends to the list. The shared current counter is rolled back when a
 * load-more fails, so the next attempt asks for the same page again. Each request body carries the
 * page number, the search term, the stored humanid preference and a page size of 20.
 */
package com.beldara.circle.fragment.homeModule;

import android.widget.ListView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeHuaTiAdapter;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTopicFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    private HomeHuaTiAdapter adapter;
    /**
     * One-based number of the page last requested. Refresh resets it to 1, and a failed load-more
     * decrements it so it points back at the last page actually loaded.
     */
    private int current = 1;
    /**
     * Every row loaded since the last refresh. The adapter is built over this same list, so
     * appending here and then calling notifyDataSetChanged shows the new page.
     */
    private ArrayList<GetHuaTiRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    public int type = 1;

    /**
     * Sent as the name field of the request; it stays empty until the first search_msg event
     * arrives.
     */
    String searchContent = "";
    boolean isSearched = false;
    /**
     * Copied from searchContent only when a response reaches onUi, so it records the term behind
     * the rows on screen.
     */
    String myContent = "";

    @Override
    protected void initViewAndData() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork returns false, the spinner is closed as failed and no request is
                // sent; load-more uses the same guard.
                boolean flag = CheckWork();
                if(!flag){
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                boolean flag = CheckWork();
                if(!flag){
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Moves to the next page before requesting. For example, with pages 1 and 2 shown,
                // current becomes 3 and initData(false) asks for page 3.
                current++;
                initData(false);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI bus) {
        super.onEventMainThread(bus);
        // Only search_msg events start a search. The event message becomes the new term, and page
        // 1 is reloaded behind a dialog that onUi or onFailed dismisses.
        if(bus.getRefreshFlag().equals("search_msg")){
            searchContent = bus.getRefreshMessage();
            showDialog("");
            initData(true);
        }
    }

    public void initData(final boolean isRefresh) {
        // A refresh always restarts at page 1, so the event handler does not need to reset current
        // itself.
        if (isRefresh) {
            current = 1;
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("current", current);
            jsonObj.put("name", searchContent);
            jsonObj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObj.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题 - 分页", "https://api.sample-host.example/topic/list-recommend", jsonObj.toString(), new GsonObjectCallback<GetHuaTiRes>() {

            @Override
            public void onUi(GetHuaTiRes getHuaTiRes) {
                dismissDialog();
                myContent = searchContent;
                if (getHuaTiRes.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> data = getHuaTiRes.getData().getRecords();
                    // A refresh refills allRows and builds a new adapter over it, which drops
                    // every row from an earlier search.
                    if (isRefresh) {
                        // An empty first page sets EMPTY_DATA, and a non-empty one sets LOADING_SUCCESS.
                        if (data.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(data);
                        adapter = new HomeHuaTiAdapter((BaseActivity) context, context, allRows);
                        mRecyclerView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (data.size() == 0) {
                            ToastOnUi.bottomToast("没有更多数据了哦");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(data);
                        }
                        // The adapter is only created by a successful refresh, so it is still null
                        // if a load-more completes before any refresh has.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the bump made in onLoadMore. For example, a failed request for
                        // page 3 sets current back to 2, and the next load-more asks for page 3
                        // again.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(getHuaTiRes.getState(), getHuaTiRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure follows the same rollback path as a non-zero state but does
                // not call Error. The dialog is closed in both cases.
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_topic;
    }

}
