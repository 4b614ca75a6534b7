/*
 * Shows a paged list of the current user's interview records, filtered by a horizontal row of
 * status tabs. Tapping a tab, pulling to refresh and loading more all go through initData, which
 * posts the page number, the stored humanId, the selected type and the page size. The callback
 * then either replaces allData under a new MianshiListAdapter or appends to it. current and
 * newsType are shared by every listener. A failed load-more subtracts one from current, so the
 * next attempt asks for the same page again. getAllJobForNetWork separately fills data with job
 * entries, with an extra entry at the front that stands for all positions.
 */
package com.beldara.circle.fragment.msgModule;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.AllJobAdapter;
import com.beldara.circle.adapter.JobTypeAdapter;
import com.beldara.circle.adapter.MianshiListAdapter;
import com.beldara.circle.adapter.myRecommendationModule.ALineAdapter;
import com.beldara.circle.bean.requestBean.JobType;
import com.beldara.circle.bean.responseBean.ALineRes;
import com.beldara.circle.bean.responseBean.MianshiRes;
import com.beldara.circle.bean.responseBean.RecruitmentProcessListReq;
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

public class MianshiListZFragment extends BaseFragment {

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_text)
    TextView top_text;

    /**
     * One-based page number. Refresh and tab changes reset it to 1, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int current = 1;
    /**
     * Page size sent as "size" with every request.
     */
    private static final int SIZE = 20;

    private JobTypeAdapter allStatesAdapter;
    private ALineAdapter aLineAdapter;
    private MianshiListAdapter processAdapter;

    private ArrayList<JobType> allStates;
    /**
     * The same list object is handed to each new MianshiListAdapter. A refresh clears and refills
     * it, and load-more appends to it, so notifyDataSetChanged is enough after an append.
     */
    private List<MianshiRes.DataBean.RecordsBean> allData = new ArrayList<>();
    /**
     * Filled only by getAllJobForNetWork, with the entry for all positions placed at index 0.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    private AllJobAdapter allJobAdapter;

    private int jobAttribute = 3;
    private String jobWanfedId = null;   //招聘岗位Id,为空时表示全部岗位
    /**
     * 顶部筛选标签的数据集
     */
    private ArrayList<ALineRes> aLineData;
    /**
     * Process type of the selected tab, sent as "type". It starts at 1 so that it matches the
     * first tab, which is created selected.
     */
    private int newsType = 1;
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.mRecyclerView_a_line)
    RecyclerView mRecyclerViewALine;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected void initViewAndData() {
        // Stays in LOADING until the first response or failure of initData sets LOADING_SUCCESS.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);

        aLineData = new ArrayList<>();
        // Each tab holds a label, a selected flag and the process type that becomes newsType. Only
        // the first tab starts selected.
        aLineData.add(new ALineRes("全部", true, 1));
        aLineData.add(new ALineRes("已邀请", false, 4));
        aLineData.add(new ALineRes("待面试", false, 5));
        aLineData.add(new ALineRes("已到场", false, 6));
        aLineData.add(new ALineRes("未到场", false, 7));
        aLineData.add(new ALineRes("拒绝面试", false, 8));
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal, so the tabs scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(manager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Keeps exactly one tab selected: every flag is cleared first, then the tapped one
                // is set.
                for (ALineRes aLineRe : aLineData) {
                    aLineRe.setSelect(false);
                }
                aLineData.get(position).setSelect(true);
                aLineAdapter.notifyDataSetChanged();

                newsType = aLineData.get(position).getProcessType();
                // A new filter always starts again from page 1 and replaces the list rather than
                // appending to it.
                current = 1;
                initData(current, true);
            }
        });
        mRecyclerViewALine.setAdapter(aLineAdapter);
        // Wires the refresh listeners and also sends the first request for the default tab.
        initAdapterAndListener();
    }


    private void initAdapterAndListener() {

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {


                // When CheckWork() returns false, the spinner is closed as failed and no request
                // is sent, so current is left unchanged.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }

                current = 1;
                initData(current, true);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {

                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }

                // Example: on page 2, current becomes 3 and page 3 is requested. If that fails,
                // the callback sets it back to 2.
                current += 1;
                initData(current, false);
            }
        });
        // The first load is a refresh of page 1.
        initData(current, true);
    }


    /**
     * The parameter current shadows the field and is forced to 1 on refresh. The rollbacks in the
     * callbacks therefore name MianshiListZFragment.this.current to reach the field.
     */
    private void initData(int current, final boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        // A JSONException from put is only logged, and the request is still sent with whatever
        // keys were added before it.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("current", current);
            // Falls back to an empty string when no humanid is stored.
            jsonParams.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonParams.put("type", newsType);   // 1：全部  4：已邀请  5：待面试  6：已到场  7：未到场  8：拒绝面试
            jsonParams.put("size", SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "求职者面试邀请列表获取V2",
                "https://test-new.recruit-api.example/process/career/progress",
                jsonParams.toString(), new GsonObjectCallback<MianshiRes>() {
                    @Override
                    public void onUi(MianshiRes response) {
                        // Every response sets LOADING_SUCCESS before its state is checked; an empty
                        // refresh then moves it to EMPTY_DATA.
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        // Only state 0 is handled as data; any other state closes the spinner as
                        // failed and is passed with its message to Error.
                        if (response.getState() == 0) {
                            List<MianshiRes.DataBean.RecordsBean> records = response.getData().getRecords();

                            if (isRefresh) {
                                // An empty first page shows the EMPTY_DATA status and ends the
                                // refresh as failed, without touching allData or the adapter.
                                if (records.size() == 0) {
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                    refreshLayout.finishRefresh(false);
                                } else {
                                    allData.clear();
                                    allData.addAll(records);
                                    // Each non-empty refresh installs a new adapter over allData
                                    // instead of notifying the old one.
                                    processAdapter = new MianshiListAdapter(MianshiListZFragment.this, context, allData);
                                    mRecyclerView.setAdapter(processAdapter);
                                    refreshLayout.finishRefresh(true);
                                }
                            } else {
                                if (records.size() == 0) {
                                    // Marks the end of the list so the footer stops triggering
                                    // further load-more calls.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allData.addAll(records);
                                }
                                // This runs for empty and non-empty pages alike, once an
                                // earlier non-empty refresh has created processAdapter.
                                if (processAdapter != null) {
                                    processAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                                // Undoes the increment from onLoadMore, so the failed page is
                                // requested again next time.
                                MianshiListZFragment.this.current -= 1;
                            }
                            Error(response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure only clears the loading state and closes the spinner.
                        // It shows no message and leaves the list as it was.
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            MianshiListZFragment.this.current -= 1;
                        }
                    }
                });

    }


    /**
     * 根据招聘返回数据动态生成岗位名称信息
     */
    private void getAllJobForNetWork(String humanId) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取职位名称信息列表",
                "https://test-new.recruit-api.example/process/job-position", jsonParams.toString(),
                new GsonObjectCallback<RecruitmentProcessListReq>() {
                    @Override
                    public void onUi(RecruitmentProcessListReq response) {
                        // A null response is ignored, and so is a non-zero state apart from the
                        // call to Error.
                        if (response != null) {
                            if (response.getState() == 0) {
                                data = response.getData();
                                // The entry for all positions is added only when the server
                                // returned at least one job. It is marked selected, and its null
                                // id means no job filter.
                                if (ObjectUtils.isNotEmpty(data)) {
                                    RecruitmentProcessListReq.DataBean dataBeansTop = new RecruitmentProcessListReq.DataBean();
                                    dataBeansTop.setSelect(true);
                                    dataBeansTop.setJobName("全部职位");
                                    dataBeansTop.setJobWanfedId(null);
                                    data.add(0, dataBeansTop);
                                }
                            } else {
                                Error(response.getState(), response.getMsg());
                            }
                        }
                    }

                    // Network failures are ignored here, so data keeps its previous value.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });


    }


    @Override
    public int getLayoutId() {
        // The layout whose views are bound by MianshiListZFragment_ViewBinding.
        return R.layout.fragment_bolehelp_list_one;
    }


}
