/*
 * Shows a paged list of records from a career-progress endpoint, filtered by a horizontal row of
 * status tabs. initViewAndData builds the tabs and their click handler, then
 * initAdapterAndListener wires pull-to-refresh and load-more and asks for page 1. Every path ends
 * in initData, which posts the page number, stored humanid, selected tab type, page size and
 * jobWanfedId. A refresh reply replaces allData under a new adapter, and a load-more reply appends
 * to it. The fields current and newsType are shared by all these paths: tab clicks and refreshes
 * reset current to 1, load-more raises it, and a failed load-more lowers it again.
 */
package com.beldara.circle.fragment.msgModule;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 求职者------面试邀请
 */
public class MianshiListOneFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.pagestatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_text)
    TextView top_text;

    private ArrayList<JobType> allStates;
    private JobTypeAdapter allStatesAdapter;
    private AllJobAdapter allJobAdapter;

    private MianshiListAdapter processAdapter;

    /**
     * Number of the last page asked for, starting at 1. Tab clicks and refreshes set it to 1,
     * load-more adds one before the request, and a failed load-more takes that one back.
     */
    private int current = 1;
    private static final int SIZE = 20;
    /**
     * Backing list handed to each new MianshiListAdapter. Load-more appends to this same list and
     * then calls notifyDataSetChanged, so the field must keep pointing at this one instance.
     */
    private List<MianshiRes.DataBean.RecordsBean> allData = new ArrayList<>();
    private int jobAttribute = 3;
    /**
     * Sent as jobWanfedId. While it is null, org.json's put drops the key, so the request carries
     * no job filter.
     */
    private String jobWanfedId = null;  //默认全部

    /**
     * Job-name list filled by getAllJobForNetWork. When that list is non-empty, it has an all-jobs
     * entry at index 0.
     */
    private List<RecruitmentProcessListReq.DataBean> data;

    @BindView(R.id.mRecyclerView_a_line)
    RecyclerView mRecyclerViewALine;
    private ALineAdapter aLineAdapter;
    private ArrayList<ALineRes> aLineData;
    /**
     * Starts at 2, the type of the first tab, which is the one selected at start, so the first
     * request matches the highlighted tab.
     */
    private int newsType=2;

    @Override
    protected void initViewAndData() {
        // LOADING stays until the first reply. onUi always switches it to LOADING_SUCCESS, and to EMPTY_DATA when a
        // first page is empty.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);

        // Tabs in display order, each with a label, a selected flag and the type value that
        // initData sends when that tab is chosen. Only the first tab starts selected.
        aLineData = new ArrayList<>();
        aLineData.add(new ALineRes("全部", true, 2));
        aLineData.add(new ALineRes("待入职", false, 10));
        aLineData.add(new ALineRes("成功入职", false, 16));
        aLineData.add(new ALineRes("未入职", false, 12));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(linearLayoutManager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing every flag before setting the tapped one keeps exactly one tab
                // selected.
                for (ALineRes aLineRes : aLineData) {
                    aLineRes.setSelect(false);
                }
                aLineData.get(position).setSelect(true);
                aLineAdapter.notifyDataSetChanged();
                // newsType must be set before initData, because initData reads the field when it
                // builds the request. current is reset so the new filter starts at page 1.
                newsType = aLineData.get(position).getProcessType();
                current = 1;
                initData(current, true);
            }
        });
        mRecyclerViewALine.setAdapter(aLineAdapter);
        // Runs last, so the first request goes out only after the tabs and newsType are set up.
        initAdapterAndListener();
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the header is closed as failed and no request is
                // made; current is left unchanged.
                if (!CheckWork()) {
                    MianshiListOneFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    MianshiListOneFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Raised before the request so initData asks for the next page. For example,
                // current 2 becomes 3, and a failed reply sets it back to 2.
                current++;
                initData(current, false);
            }
        });
        //第一次加载数据
        initData(current, true);
    }


    /**
     * The current parameter shadows the field, so forcing it to 1 on a refresh changes only this
     * request; callers reset the field themselves. isRefresh chooses between replacing and
     * appending, and which spinner is closed.
     */
    private void initData(int current, final boolean isRefresh) {

        if (isRefresh) {
            current = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("type", newsType);
            jsonObject.put("size", SIZE);
            jsonObject.put("jobWanfedId", jobWanfedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed into MianshiRes and handed to onUi; an IOException reaches onFailed
        // instead.
        OkHttp3Utils.getInstance().doPostJson("求职者面试邀请列表获取V2", "https://test-new.service.example/process/career/progress", jsonObject.toString(), new GsonObjectCallback<MianshiRes>() {
            @Override
            public void onUi(MianshiRes mianshiRes) {
                // Set on every reply before the state check, so an error reply also leaves
                // LOADING.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // State 0 counts as success. Any other state closes the spinner as failed and
                // passes the state and message to Error.
                if (mianshiRes.getState() == 0) {
                    List<MianshiRes.DataBean.RecordsBean> records = mianshiRes.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page shows the empty-data state in place of the list and
                        // closes the refresh as failed.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                            refreshLayout.finishRefresh(false);
                        } else {
                            // The contents of allData are replaced in place, and a fresh adapter
                            // is built over the same list and set on the list view.
                            allData.clear();
                            allData.addAll(records);
                            //创建Adapter,添加数据
                            processAdapter = new MianshiListAdapter( MianshiListOneFragment.this,context,allData);
                            mRecyclerView.setAdapter(processAdapter);
                            refreshLayout.finishRefresh(true);
                        }
                    } else {
                        // An empty page marks that there is no more data. current keeps that
                        // page's number, for example 3 after pages 1 and 2 came back full.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(records);
                        }
                        // no adapter yet when the first page came back empty
                        if (processAdapter != null) {
                            processAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        MianshiListOneFragment.this.current -= 1;
                    }
                    Error(mianshiRes.getState(), mianshiRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure also leaves LOADING, but unlike an error state it does not
                // call Error.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    MianshiListOneFragment.this.current -= 1;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // MianshiListThreeFragment uses the same layout, so every field bound in the _ViewBinding
        // class must exist in it.
        return R.layout.fragment_bolehelp_list_one;
    }

    //--------------------------------------------------------------------------------------

    /**
     * 获取职位名称数据
     * @param humanId
     */
    private void getAllJobForNetWork(String humanId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts humanId and, on state 0, stores the returned list in data. A null reply is
        // ignored, and a transport failure does nothing.
        OkHttp3Utils.getInstance().doPostJson("获取职位名称信息列表", "https://test-new.service.example/process/job-position", jsonObject.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
            @Override
            public void onUi(RecruitmentProcessListReq req) {
                if (req != null) {
                    if (req.getState() == 0) {
                        data = req.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            //默认全部职位名称数据
                            RecruitmentProcessListReq.DataBean defaultData = new RecruitmentProcessListReq.DataBean();
                            defaultData.setSelect(true);
                            defaultData.setJobName("全部职位");
                            defaultData.setJobWanfedId(null); //对应的ID  默认为空
                            // The entry is inserted into the list returned by getData(), so data
                            // and the reply share that list. An empty or null list gets no
                            // all-jobs entry.
                            data.add(0, defaultData);
                        }

                    } else {
                        Error(req.getState(), req.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
