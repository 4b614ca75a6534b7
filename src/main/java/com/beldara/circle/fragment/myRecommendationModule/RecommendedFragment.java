/*
 * Shows a paged list of process records filtered by a row of four horizontal tabs, fetched by
 * posting JSON to the process-list service, with pull-to-refresh and load-more. initViewAndData
 * builds the tabs first, then the list adapter and listeners, and then requests page 1 for the
 * default filter. Picking a tab stores that tab's processType, resets paging and reloads, so every
 * later request, including refresh and load-more, uses the chosen filter. The page counter, the
 * record list and processType are shared between the tab clicks, the refresh listeners and the
 * response callback. Tapping a row opens TechnologicalProcessActivity with fields of that record.
 */
package com.beldara.circle.fragment.myRecommendationModule;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.TechnologicalProcessActivity;
import com.beldara.circle.adapter.myRecommendationModule.ALineAdapter;
import com.beldara.circle.adapter.myRecommendationModule.ProcessAdapter;
import com.beldara.circle.bean.responseBean.ALineRes;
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
 * 已推荐fragment
 */
public class RecommendedFragment extends BaseFragment {
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView_a_line)
    RecyclerView mRecyclerViewALine;


    /**
     * Page number of the latest request, starting at 1. Load-more raises it before sending, and
     * both failure paths lower it again.
     */
    private int current = 1;
    /**
     * Shared in place with processAdapter, so it is only cleared and refilled and never
     * reassigned.
     */
    private List<ProcessRes> allData = new ArrayList<>();
    private ProcessAdapter processAdapter;

    /**
     * Each tab holds a label, a selected flag and the processType value that is sent when the tab
     * is chosen.
     */
    private ArrayList<ALineRes> aLineData;
    private ALineAdapter aLineAdapter;
    /**
     * Starts at 0 to match the first tab, which is built as the selected one, so the first request
     * uses that tab's filter.
     */
    private int processType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommended;
    }

    @Override
    protected void initViewAndData() {
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        // Builds the tabs before the first request, so processType and the tab selection agree
        // from the start.
        initAlineData();
        initAdapterAndListener();
    }

    private void initAlineData() {

        aLineData = new ArrayList<>();
        // Exactly one tab is built as selected, and the click handler keeps exactly one selected.
        aLineData.add(new ALineRes("全部", true, 0));
        aLineData.add(new ALineRes("待确认", false, 30));
        aLineData.add(new ALineRes("已推荐", false, 31));
        aLineData.add(new ALineRes("拒绝推荐", false, 32));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The tabs scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(linearLayoutManager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clears every flag before setting the chosen one, so the previous tab stops
                // showing as selected.
                for (ALineRes aLineRes : aLineData) {
                    aLineRes.setSelect(false);
                }
                aLineData.get(position).setSelect(true);
                aLineAdapter.notifyDataSetChanged();
                // The chosen value is stored in the field, so later refresh and load-more requests
                // keep using it.
                processType = aLineData.get(position).getProcessType();
                // A new filter starts again from page 1 as a refresh, which replaces the list with
                // the filtered results.
                current = 1;
                initData(current, true);
            }
        });
        mRecyclerViewALine.setAdapter(aLineAdapter);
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
                    RecommendedFragment.this.refreshLayout.finishRefresh(false);//刷新失败
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    RecommendedFragment.this.refreshLayout.finishLoadMore(false);//加载失败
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
        // adapter must exist by now.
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
        // RecommendedFragment.this.current to change the counter.
        JSONObject jsonObject = new JSONObject();
        // Only refreshes and tab changes show the dialog. Both callbacks call dismissDialog.
        if (flage)
            showDialog("");
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            // Sends the current tab's processType as a number, while size "20" goes in as a
            // string.
            jsonObject.put("processType", processType);
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐的流程列表", "https://test-new.service.example/process/list-V2", jsonObject.toString(), new GsonObjectCallback<ProcessListRes>() {
            @Override
            public void onUi(ProcessListRes processListRes) {
                dismissDialog();
                // If refreshLayout is null when the response arrives, the result is dropped.
                if (refreshLayout == null) {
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
                        if (listData.size() == 0) {
                            // An empty first page replaces the status set above with EMPTY_DATA.
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }

                        refreshLayout.finishRefresh(true);//传入false表示刷新失败
                        // Clearing before addAll makes a refresh or tab change show only the first
                        // page of the current filter.
                        allData.clear();
                        allData.addAll(listData);
                        mRecyclerView.setAdapter(processAdapter);
                    } else {
                        if (listData.size() == 0) {
                            // An empty later page ends paging through
                            // finishLoadMoreWithNoMoreData.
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
                        // Rolling back lets the next load-more ask for the same page: from page 2,
                        // load-more sets 3, the failure resets it to 2, and the retry sends 3.
                        RecommendedFragment.this.current--;
                        refreshLayout.finishLoadMore(false);//加载失败
                    }
                    Error(processListRes.getState(), processListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // The rollback happens before the null check, so the counter is restored even when
                // the views are gone.
                if (!flage)
                    RecommendedFragment.this.current--;
                if (refreshLayout == null)
                    return;
                // After a network failure, the page leaves the loading state and shows what is
                // already loaded.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (flage)
                    refreshLayout.finishRefresh(false);//刷新失败
                else
                    refreshLayout.finishLoadMore(false);//加载失败
            }
        });


    }

}
