/*
 * Shows the same paged topic list as HuatiOneFragment, but type defaults to 2, so it requests the
 * followed endpoint. initViewAndData only sets the loading state and wires the listeners. The
 * first page, and every later full reload, comes from onResume, so the list is fetched again each
 * time the fragment resumes. initData is the shared loader: refresh decides between replacing
 * allRows with a new adapter and appending a page. The page counter current is shared between the
 * listeners and the callbacks.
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

public class HuatiTwoFragment extends BaseFragment{
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number. Load-more raises it before the request, and any failed or rejected
     * load-more lowers it back.
     */
    private int current = 1;
    /**
     * Rows currently listed, in page order. A full reload clears them, and each later page is
     * appended.
     */
    private ArrayList<GetHuaTiRes.DataBean.RecordsBean> allRows = new ArrayList<GetHuaTiRes.DataBean.RecordsBean>();
    /**
     * Any value other than 1 selects the followed endpoint, so the default of 2 loads followed
     * topics.
     */
    public int type=2;
    private HomeHuaTiAdapter adapter;
    @BindView(R.id.top)
    LinearLayout top;

    @Override
    protected void initViewAndData() {
        // Unlike HuatiOneFragment, nothing is requested here. The LOADING status remains until the
        // reload from onResume gets a response.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        top.setVisibility(View.GONE);
        initAdapterAndListener();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume performs a full reload from page 1. This includes the first display and
        // every return from another screen, and it drops any pages loaded before.
        initData(true);
    }
    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() is false, the indicator finishes as failed and no request is
                // made.
                if (!CheckWork()) {
                    HuatiTwoFragment.this.refreshLayout.finishRefresh(false);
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
                    HuatiTwoFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Example: after page 1, this sends page 2. If the request fails, current drops
                // back to 1.
                current += 1;
                initData(false);
            }
        });
    }
    /**
     * Sends current, the stored "humanid" preference (an empty string when unset) and a size of 20
     * to the endpoint chosen by type. It then updates the rows, status and refresh indicators
     * according to refresh.
     */
    public void initData(final boolean refresh){
        if(refresh)
        {
            // Full reloads always restart at page 1.
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The size is sent as the string "20".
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
                // A state of 0 is success. Any other state goes to the failure branch below.
                if (response.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> list = response.getData().getRecords();
                    // A full reload sets EMPTY_DATA for an empty first page and LOADING_SUCCESS otherwise. It
                    // then creates a new adapter over allRows.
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
                        // An empty load-more page ends paging and leaves allRows unchanged.
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(list);
                        }
                        // The load-more indicator is finished only when a prior full reload has
                        // created the adapter.
                        if (adapter!= null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Reverting the increment lets a later load-more request the same page
                        // again.
                        current -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    // The inherited Error handler receives the server state and message.
                    Error(response.getState(), response.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The loading status is cleared even when the request fails, so the view does not
                // remain in the loading state.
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
        boolean refreshState = refreshUI.isRefreshState();
        String refreshFlag = refreshUI.getRefreshFlag();
        // Only an event with a true state and the flag "attention" triggers a reload.
        if (refreshState) {
            if (refreshFlag.equals("attention")) {
                initData(true);
            }
        }
    }
    @Override
    public int getLayoutId() {
        // The layout is shared with HuatiOneFragment, and the binding expects its four view ids.
        return R.layout.fragment_bolehelp_list_one;
    }
}
