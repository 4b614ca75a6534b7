/*
 * Shows a paged list of process records for one filter, with a strip of filter chips above it and
 * pull-to-refresh and load-more on the list. Each chip carries a processType. Tapping a chip,
 * pulling to refresh or the first display resets the page counter to 1 and calls initData in
 * replace mode; load-more raises the counter and calls it in append mode. initData posts a JSON
 * query, and its callback fills allData, sets the page status view and finishes the refresh
 * layout's gesture. The fields current, processType and allData are shared by the listeners and
 * the callback.
 */
package com.beldara.circle.fragment.myRecommendationModule;

import android.os.Bundle;

import androidx.annotation.NonNull;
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
 * 这是我的推荐的已结束
 */
public class AlreadyEndFragment extends BaseFragment {

    /**
     * The binding class assigns these views from the inflated layout and sets them back to null on
     * unbind, which is why some callbacks check for null before touching them.
     */
    @BindView(R.id.mRecyclerView_a_line)
    RecyclerView mRecyclerViewALine;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page number to request, starting at 1. Load-more raises it before sending, and the
     * failure paths lower it again so the same page is retried: after page 2 is shown, load-more
     * asks for 3; if that fails the counter returns to 2, and the next load-more asks for 3 again.
     */
    private int current = 1;
    /**
     * Filter chips, with exactly one marked selected; index 0 is selected at start.
     */
    private ArrayList<ALineRes> aLineData;
    private ALineAdapter aLineAdapter;
    /**
     * Rows shown by processAdapter and read by position when a row is tapped; a refresh replaces
     * the contents and a load-more appends to them.
     */
    private List<ProcessRes> allData = new ArrayList<>();
    private ProcessAdapter processAdapter;
    /**
     * Filter value sent as processType; it starts at 14, the value of the preselected first chip,
     * so the first request matches the highlighted chip.
     */
    private int processType = 14;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_end;
    }

    @Override
    protected void initViewAndData() {
        // The loading state stays until a response or a failure sets LOADING_SUCCESS.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        // Chips are built first, and initAdapterAndListener sends the first request only as its
        // last step, so processAdapter already exists when the callback attaches or notifies it.
        initAlineData();
        initAdapterAndListener();
    }

    /**
     * Sends page `current` (this parameter shadows the field) with two ids read from preferences
     * (empty string when unset), the current processType and a page size of 20. `type` true means
     * replace the list, false means append to it.
     */
    private void initData(int current, boolean type) {
        JSONObject json = new JSONObject();
        try {
            json.put("current", current);
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            json.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            json.put("processType", processType);
            // The size goes out as the string "20", while current and processType are numbers.
            json.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument labels the request; the reply is parsed into ProcessListRes and
        // passed to onUi, or onFailed runs on an IOException.
        OkHttp3Utils.getInstance().doPostJson("伯乐的流程列表", "https://test-new.service.example/process/list-V2", json.toString(), new GsonObjectCallback<ProcessListRes>() {
            @Override
            public void onUi(ProcessListRes processListRes) {
                dismissDialog();
                // Once the view is unbound a late reply is dropped here, so it changes neither the
                // list nor the page counter.
                if (mPageStatus == null)
                    return;
                // Success is set before the state check, so the loading view also goes away when
                // the server reports an error.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // Only state 0 counts as success; any other state closes the gesture as failed and
                // is reported through Error with the server's message.
                if (processListRes.getState() == 0) {
                    List<ProcessRes> records = processListRes.getData().getRecords();
                    if (type) {
                        // An empty first page shows EMPTY_DATA, but the list is still cleared and
                        // the adapter attached again, so rows from the previous filter disappear.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }
                        refreshLayout.finishRefresh(true);
                        allData.clear();
                        allData.addAll(records);
                        mRecyclerView.setAdapter(processAdapter);
                    } else {
                        // An empty page closes load-more with no more data; the counter stays on
                        // that empty page number.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(records);
                        }
                        processAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (type) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undo the increment from onLoadMore so the next load-more asks for the
                        // same page.
                        AlreadyEndFragment.this.current -= 1;
                    }
                    Error(processListRes.getState(), processListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // Only append requests raised the counter, so only they roll it back; this runs
                // before the view check, so it happens even after unbind.
                if (!type) {
                    AlreadyEndFragment.this.current -= 1;
                }
                // This block is guarded on refreshLayout alone, and it also updates mPageStatus.
                if (refreshLayout != null) {
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                    if (type) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Builds nine chips, each with its own processType and the first selected with 14, and lays
     * them out in a horizontal row.
     */
    private void initAlineData() {
        aLineData = new ArrayList<>();
        aLineData.add(new ALineRes("全部", true, 14));
        aLineData.add(new ALineRes("简历不合适", false, 8));
        aLineData.add(new ALineRes("拒绝面试", false, 9));
        aLineData.add(new ALineRes("未到场", false, 10));
        aLineData.add(new ALineRes("面试未通过", false, 11));
        aLineData.add(new ALineRes("未入职", false, 12));
        aLineData.add(new ALineRes("未通过试岗", false, 16));
        aLineData.add(new ALineRes("未通过试用", false, 18));
        aLineData.add(new ALineRes("已离职", false, 19));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(layoutManager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // Every chip is cleared and then the tapped one is selected, so exactly one stays
                // marked; then the filter switches and the list reloads from page 1 in replace
                // mode.
                for (ALineRes c : aLineData) {
                    c.setSelect(false);
                }
                aLineData.get(i).setSelect(true);
                aLineAdapter.notifyDataSetChanged();
                processType = aLineData.get(i).getProcessType();
                current = 1;
                initData(current, true);
            }
        });
        mRecyclerViewALine.setAdapter(aLineAdapter);
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork fails the gesture is closed as failed and nothing is sent; the
                // field is reached through AlreadyEndFragment.this because the parameter shadows
                // it.
                if (!CheckWork()) {
                    AlreadyEndFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The check comes before the increment, so a refused load-more leaves the counter
                // unchanged; here refreshLayout is the field, since the parameter is spelled
                // refreshlayout.
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                current += 1;
                initData(current, false);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        processAdapter = new ProcessAdapter(getContext(), allData, new ProcessAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // The tapped row's ids, types and status go to TechnologicalProcessActivity in a
                // Bundle under these keys.
                ProcessRes data = allData.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("bole_help_id", data.getBoleHelpId());
                bundle.putInt("resume_type", data.getResumeType());
                bundle.putInt("ls_jobType", data.getJobType());
                bundle.putInt("titleStatus", data.getStatus());
                goToActivity(TechnologicalProcessActivity.class, bundle);
            }
        });
        // First request: page 1 in replace mode.
        initData(current, true);
    }
}
