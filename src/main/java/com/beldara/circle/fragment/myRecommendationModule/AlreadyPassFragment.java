/*
 * Lists process records for one chosen filter, with a horizontal chip strip to switch filters and
 * pull-to-refresh and load-more on the list. A chip tap, a refresh or the first display resets the
 * page to 1 and calls initData to replace allData; load-more moves to the next page and appends.
 * The request callback updates the page status, finishes the refresh layout's gesture and on
 * failure steps the page counter back. The listeners and the callback share current, processType
 * and allData.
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
 * 这是我的推荐的已通过
 */
public class AlreadyPassFragment extends BaseFragment {

    /**
     * Assigned by the binding class and set back to null on unbind; the callbacks test mPageStatus
     * for null to detect this.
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
     * Next page to request, 1-based; raised by load-more and set back after a failed append so the
     * page is asked for again.
     */
    private int current = 1;
    /**
     * Six filter chips; exactly one is marked selected, index 0 at start.
     */
    private ArrayList<ALineRes> aLineData;
    private ALineAdapter aLineAdapter;
    /**
     * Rows shown by processAdapter and indexed on tap; replaced by a refresh and extended by a
     * load-more.
     */
    private List<ProcessRes> allData = new ArrayList<>();
    private ProcessAdapter processAdapter;
    /**
     * Starts at 7, the value of the preselected first chip, so the first list matches the
     * highlighted chip.
     */
    private int processType = 7;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_pass;
    }

    @Override
    protected void initViewAndData() {
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        // Chips first; initAdapterAndListener creates processAdapter before it sends the first
        // request, which the callback then attaches or notifies.
        initAlineData();
        initAdapterAndListener();
    }

    /**
     * Posts page `current` with the two preference ids (empty string when unset), the selected
     * processType and size "20". `type` true replaces the list, false appends; this parameter
     * shadows the field.
     */
    private void initData(int current, boolean type) {
        JSONObject json = new JSONObject();
        try {
            json.put("current", current);
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            json.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            json.put("processType", processType);
            json.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐的流程列表", "https://test-new.service.example/process/list-V2", json.toString(), new GsonObjectCallback<ProcessListRes>() {
            @Override
            public void onUi(ProcessListRes processListRes) {
                dismissDialog();
                // A reply arriving after unbind is ignored entirely.
                if (mPageStatus == null)
                    return;
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // State 0 is success; any other state closes the gesture as failed and goes to
                // Error with the message.
                if (processListRes.getState() == 0) {
                    List<ProcessRes> records = processListRes.getData().getRecords();
                    if (type) {
                        // An empty first page shows EMPTY_DATA, yet allData is still cleared so
                        // rows of the previous filter vanish.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }
                        refreshLayout.finishRefresh(true);
                        allData.clear();
                        allData.addAll(records);
                        mRecyclerView.setAdapter(processAdapter);
                    } else {
                        // An empty page closes load-more with no more data.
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
                        // Uses the requested page from the parameter, not the field: a failed
                        // request for page 4 sets the counter to 3.
                        AlreadyPassFragment.this.current = current - 1;
                    }
                    Error(processListRes.getState(), processListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // Unlike the success path, the failure path also stops here when unbound, so no
                // rollback happens then.
                if (mPageStatus == null)
                    return;
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (type) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    AlreadyPassFragment.this.current = current - 1;
                }
            }
        });
    }

    /**
     * Six chips, the first selected with processType 7, laid out horizontally.
     */
    private void initAlineData() {
        aLineData = new ArrayList<>();
        aLineData.add(new ALineRes("全部", true, 7));
        aLineData.add(new ALineRes("已到场", false, 4));
        aLineData.add(new ALineRes("待入职", false, 5));
        aLineData.add(new ALineRes("试岗期", false, 22));
        aLineData.add(new ALineRes("通过试岗", false, 15));
        aLineData.add(new ALineRes("成功入职", false, 17));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(layoutManager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                // Deselect all, select the tapped chip, then reload page 1 of the new filter in
                // replace mode.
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
                // Without a connection the refresh ends as failed and nothing is sent; the outer
                // field is named explicitly because the parameter shadows it.
                if (!CheckWork()) {
                    AlreadyPassFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Checked before the increment, so a refused load-more keeps the counter as it
                // was.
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
                // Ids, types and status of the tapped row go to TechnologicalProcessActivity under
                // these Bundle keys.
                ProcessRes data = allData.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("bole_help_id", data.getBoleHelpId());
                bundle.putInt("resume_type", data.getResumeType());
                bundle.putInt("ls_jobType", data.getJobType());
                bundle.putInt("titleStatus", data.getStatus());
                goToActivity(TechnologicalProcessActivity.class, bundle);
            }
        });
        // Initial load of page 1, replacing the list.
        initData(current, true);
    }
}
