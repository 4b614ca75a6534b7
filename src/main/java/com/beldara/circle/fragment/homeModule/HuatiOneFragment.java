/*
 * Shows a paged list of topics, drawn from the recommended endpoint when type is 1 and the
 * followed endpoint otherwise. initViewAndData puts the page into its loading state, wires
 * pull-to-refresh and load-more, and requests the first page at once. initData is the single
 * loader: the refresh flag decides whether the response replaces allRows and builds a new adapter,
 * or is appended to the list already shown. The page number lives in current and is shared by the
 * listeners, initData and its callbacks. An "attention" refresh event also triggers a full reload.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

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

public class HuatiOneFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number for the next request. Load-more raises it before calling initData, and
     * every failed or rejected load-more lowers it again.
     */
    private int current = 1;
    /**
     * Rows shown by the list, in page order. A full reload clears them, and each load-more page is
     * appended at the end.
     */
    private ArrayList<GetHuaTiRes.DataBean.RecordsBean> allRows = new ArrayList<GetHuaTiRes.DataBean.RecordsBean>();
    /**
     * Picks the endpoint: 1 selects the recommended list, and any other value selects the followed
     * list. The field is public and read on every request, so changing it affects the next load.
     */
    public int type=1;
    private HomeHuaTiAdapter adapter;
    @BindView(R.id.top)
    LinearLayout top;

    @Override
    protected void initViewAndData() {
        // The status stays at LOADING until the first response arrives, either as EMPTY_DATA or
        // LOADING_SUCCESS on success, or as LOADING_SUCCESS when the network fails.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        top.setVisibility(View.GONE);
        initAdapterAndListener();
        initData(true);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the refresh indicator is closed as failed and no
                // request is sent.
                if (!CheckWork()) {
                    HuatiOneFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    HuatiOneFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Example: with pages 1 and 2 shown, current becomes 3 here. If that request
                // fails, a callback sets it back to 2, so the next pull asks for page 3 again.
                current += 1;
                initData(false);
            }
        });
    }
    /**
     * Builds the JSON body from current, the stored "humanid" preference (an empty string when
     * unset) and a page size of 20, then posts it. The callbacks update rows, status and
     * indicators according to refresh.
     */
    public void initData(final boolean refresh){
        if(refresh)
        {
            // A full reload always starts from page 1, whatever caller reached this point.
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The page size is sent as the string "20", not as a number.
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url="";
        if(type==1)
        {
            url="https://api.example/topic/list-recommend";
             }
        else {
            url="https://api.example/topic/list-follow";
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题 - 分页", url, jsonObject.toString(), new GsonObjectCallback<GetHuaTiRes>() {
            @Override
            public void onUi(GetHuaTiRes response) {
                // A state of 0 means success. Any other state is treated as a rejected request.
                if (response.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> list = response.getData().getRecords();
                    // A full reload sets EMPTY_DATA when the first page is empty and LOADING_SUCCESS
                    // otherwise. It then builds a fresh adapter over allRows.
                    if (refresh) {
                        if (list.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(list);
                        adapter = new HomeHuaTiAdapter((BaseActivity) getActivity(),context, allRows);
                        mRecyclerView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty load-more page marks the list as having no more data, and the
                        // existing rows are left as they are.
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(list);
                        }
                        // The load-more indicator is finished here only when an earlier full
                        // reload has set up an adapter.
                        if (adapter!= null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoing the page increment from onLoadMore means a retry asks for the
                        // same page.
                        current -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    // The failing state code and message are handed to the inherited Error
                    // handler.
                    Error(response.getState(), response.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The status is cleared from loading even on a network failure, so the page does
                // not stay stuck on its loading view.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    //关注状态变化后刷新列表
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // A reload happens only when the event's state is true and its flag is exactly
        // "attention".
        boolean refreshState = refreshUI.isRefreshState();
        String refreshFlag = refreshUI.getRefreshFlag();
        if (refreshState) {
            if (refreshFlag.equals("attention")) {
                initData(true);
            }
        }
    }
    @Override
    public int getLayoutId() {
        // The layout must contain the four views that the view binding looks up.
        return R.layout.fragment_bolehelp_list_one;
    }
}
