/*
 * Shows a paged list of process records for one fixed process type, fetched by posting JSON to the
 * process-list service, with pull-to-refresh and load-more. initViewAndData shows the loading
 * state, wires the listeners, builds the adapter and requests page 1. The page counter and the
 * allData list are shared between the listeners and the response callback: refresh replaces the
 * list and load-more appends to it. Tapping a row opens TechnologicalProcessActivity with fields
 * of that record.
 */
package com.beldara.circle.fragment.myRecommendationModule;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.adapter.myRecommendationModule.ProcessAdapter;
import com.beldara.circle.bean.responseBean.ProcessListRes;
import com.beldara.circle.bean.responseBean.ProcessRes;
import com.beldara.circle.commom.BaseFragment;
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

/**
 *   待确认fragment
 */
public class ToBeConfirmedFragment extends BaseFragment {
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page number of the latest request, starting at 1. Load-more raises it before sending, and
     * both failure paths lower it again.
     */
    private int current = 1;
    /**
     * The adapter wraps this same list instance, so it is only cleared and refilled in place.
     */
    private List<ProcessRes> allData = new ArrayList<>();
    private ProcessAdapter processAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_be_confirmed;
    }

    @Override
    protected void initViewAndData() {
        // The loading state stays until the first response or failure replaces it.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        initAdapterAndListener();
    }

    /**
     * 初始化Adapter和事件监听
     */
    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the refresh is closed as failed and no request
                // is sent.
                if (!CheckWork()) {
                    ToBeConfirmedFragment.this.refreshLayout.finishRefresh(false);//刷新失败
                    return;
                }
                // Going back to page 1 makes the response replace the list rather than append to
                // it.
                current = 1;
                initData(current, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    ToBeConfirmedFragment.this.refreshLayout.finishLoadMore(false);//加载失败
                    return;
                }
                // The counter moves before the request so the body asks for the next page. The
                // callbacks undo this if the request fails.
                current++;
                initData(current, false);
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Click positions index straight into allData, the list the adapter shows.
        processAdapter = new ProcessAdapter(getContext(), allData, new ProcessAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ProcessRes processRes = allData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("bole_help_id", processRes.getBoleHelpId());
                bundle.putInt("resume_type", processRes.getResumeType());
                bundle.putInt("ls_jobType", processRes.getJobType());
                bundle.putInt("titleStatus", processRes.getStatus());
                goToActivity(TechnologicalProcessActivity.class, bundle);
            }
        });

        // The first load goes through the refresh branch, which attaches processAdapter, so the
        // adapter must be built first.
        initData(current, true);
    }

    /**
     * 初始化数据
     *
     * @param current 页码
     * @param flage   true 刷新  false 加载
     */
    private void initData(int current, boolean flage) {
        // The parameter current shadows the field, so the callbacks write
        // ToBeConfirmedFragment.this.current to change the counter.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            // processType "1" and size "20" go in as strings, and current goes in as a number.
            jsonObject.put("processType", "1");
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐的流程列表", "https://test-new.service.example/process/list-V2", jsonObject.toString(), new GsonObjectCallback<ProcessListRes>() {
            @Override
            public void onUi(ProcessListRes processListRes) {
                dismissDialog();
                // If a bound view is null when the response arrives, the result is dropped.
                if (refreshLayout == null || mRecyclerView == null) {
                    return;
                }
                if (mPageStatus != null) {
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                }
                // Only state 0 is handled as success. Any other state closes the pending gesture
                // as failed and passes the code and message to Error().
                if (processListRes.getState() == 0) {
                    List<ProcessRes> listData = processListRes.getData().getRecords();
                    if (flage) {
                        // An empty first page replaces the status set above with EMPTY_DATA.
                        if (listData.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }

                        refreshLayout.finishRefresh(true);//传入false表示刷新失败
                        // Clearing before addAll leaves only page 1, e.g. 35 old rows become the
                        // 20 just returned.
                        allData.clear();
                        allData.addAll(listData);
                        mRecyclerView.setAdapter(processAdapter);
                    } else {
                        // An empty later page ends paging through finishLoadMoreWithNoMoreData,
                        // and current keeps the number of that empty page.
                        if (listData.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);//传入false表示加载失败
                            allData.addAll(listData);

                        }
                        // The adapter is notified even when nothing was appended.
                        processAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (flage)
                        refreshLayout.finishRefresh(false);//刷新失败
                    else {
                        // The counter is rolled back so a retry asks for the same page: from page
                        // 2, load-more sets 3, the failure resets it to 2, and the retry sends 3.
                        ToBeConfirmedFragment.this.current--;
                        refreshLayout.finishLoadMore(false);//加载失败
                    }
                    Error(processListRes.getState(), processListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // The rollback runs before any view checks, so the counter is restored even when
                // the views are gone.
                if (!flage) {
                    ToBeConfirmedFragment.this.current--;
                }
                // Each view is checked on its own, so the status still updates if only
                // refreshLayout is null, and the reverse.
                if (mPageStatus != null) {
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                }
                // Closes whichever gesture started the request as failed, using flage to choose
                // between refresh and load-more.
                if (refreshLayout != null) {
                    if (flage)
                        refreshLayout.finishRefresh(false);//刷新失败
                    else
                        refreshLayout.finishLoadMore(false);//加载失败
                }
            }
        });


    }


}
