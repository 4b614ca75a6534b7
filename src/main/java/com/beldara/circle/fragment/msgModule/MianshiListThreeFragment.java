/*
 * Shows recommendation records as a paged list filtered by a horizontal tab row, using the same
 * endpoint and layout as the interview list. initViewAndData shows a hint title, builds four tabs
 * and their click handler, then initAdapterAndListener wires pull-to-refresh and load-more and
 * asks for page 1. initData posts the page, stored humanid, selected tab type and page size. A
 * refresh reply replaces allData under a new adapter in recommend mode, and a load-more reply
 * appends to it. A refresh event flagged "ls_act" reloads page 1 for the current tab, and current
 * and newsType are shared across all these paths.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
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
import com.beldara.circle.bean.responseBean.ALineRes;
import com.beldara.circle.bean.responseBean.MianshiRes;
import com.beldara.circle.bean.responseBean.RecruitmentProcessListReq;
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

/**
 * 推荐记录
 */
public class MianshiListThreeFragment extends BaseFragment {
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
    /**
     * Hint line above the list, made visible with its text in initViewAndData.
     */
    @BindView(R.id.tv_mianshijilu)
    TextView mianshijilu_title;

    private JobTypeAdapter allStatesAdapter;
    private AllJobAdapter allJobAdapter;

    private MianshiListAdapter processAdapter;

    /**
     * Number of the last page asked for. Tab clicks, refreshes and the ls_act event reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int current = 1;
    private static final int SIZE = 20;
    /**
     * Backing list shared with each new adapter. Load-more appends here before
     * notifyDataSetChanged, so this instance must not be swapped out.
     */
    private List<MianshiRes.DataBean.RecordsBean> allData = new ArrayList<>();
    private int jobAttribute = 3;
    private String jobWanfedId = null;  //默认全部

    private List<RecruitmentProcessListReq.DataBean> data;

    @BindView(R.id.mRecyclerView_a_line)
    RecyclerView mRecyclerViewALine;
    private ALineAdapter aLineAdapter;
    private ArrayList<ALineRes> aLineData;
    /**
     * 0 is the type of the first tab, which is selected at start, so the first request matches it.
     */
    private int newsType=0;

    @Override
    protected void initViewAndData() {
        mPageStatus.setPageStatus(PageStatusValue.LOADING);

        mianshijilu_title.setVisibility(View.VISIBLE);
        mianshijilu_title.setText("请及时确认伯乐为您推荐的岗位");

        // Each tab's third value is sent as type. This screen uses 0, 30, 31 and 32, where the
        // interview list uses 2, 10, 16 and 12.
        aLineData = new ArrayList<>();
        aLineData.add(new ALineRes("全部", true, 0));
        aLineData.add(new ALineRes("待确认", false, 30));
        aLineData.add(new ALineRes("同意推荐", false, 31));
        aLineData.add(new ALineRes("拒绝推荐", false, 32));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewALine.setLayoutManager(linearLayoutManager);
        aLineAdapter = new ALineAdapter(getContext(), aLineData, new ALineAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {  //0  30  31  32
                // Clearing every flag before setting the tapped one keeps a single tab selected.
                for (ALineRes aLineRes : aLineData) {
                    aLineRes.setSelect(false);
                }
                aLineData.get(position).setSelect(true);
                aLineAdapter.notifyDataSetChanged();
                // Must be set before initData, which reads newsType when it builds the request
                // body.
                newsType = aLineData.get(position).getProcessType();
                current = 1;
                initData(current, true);
            }
        });
        mRecyclerViewALine.setAdapter(aLineAdapter);
        initAdapterAndListener();
    }

    @Override
    public int getLayoutId() {
        // Same layout as MianshiListOneFragment; it must also contain tv_mianshijilu for the
        // binding to succeed.
        return R.layout.fragment_bolehelp_list_one;
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the header is closed as failed without a
                // request, and current is unchanged.
                if (!CheckWork()) {
                    MianshiListThreeFragment.this.refreshLayout.finishRefresh(false);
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
                    MianshiListThreeFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Raised before the request. For example, current 1 becomes 2, and a failed reply
                // returns it to 1.
                current++;
                initData(current, false);
            }
        });
        //第一次加载数据
        initData(current, true);
    }

    /**
     * The current parameter shadows the field, so forcing it to 1 affects only this request body.
     * Unlike the interview list, no jobWanfedId is sent.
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsed into MianshiRes for onUi; an IOException goes to onFailed.
        OkHttp3Utils.getInstance().doPostJson("推荐记录", "https://test-new.service.example/process/career/progress", jsonObject.toString(), new GsonObjectCallback<MianshiRes>() {
            @Override
            public void onUi(MianshiRes mianshiRes) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // State 0 counts as success. Any other state closes the spinner as failed and
                // reports the state and message through Error.
                if (mianshiRes.getState() == 0) {
                    List<MianshiRes.DataBean.RecordsBean> records = mianshiRes.getData().getRecords();
                    if (isRefresh) {
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                            refreshLayout.finishRefresh(false);
                            // Also puts the footer into its no-more-data state, which the
                            // interview list does not do on an empty first page.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Replaces the list contents in place, then builds a new adapter over
                            // the same list.
                            allData.clear();
                            allData.addAll(records);
                            //创建Adapter,添加数据
                            processAdapter = new MianshiListAdapter(MianshiListThreeFragment.this, context, allData);
                            // Each refresh builds a new adapter, so recommend mode is set on every
                            // one before it is attached.
                            processAdapter.setIsRecommend(true);
                            mRecyclerView.setAdapter(processAdapter);
                            refreshLayout.finishRefresh(true);
                        }
                    } else {
                        // An empty page ends paging. current keeps that page's number, for example
                        // 3 after two full pages.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(records);
                        }
                        // Null when no refresh has yet returned records.
                        if (processAdapter != null) {
                            processAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undoes the increment from onLoadMore so the same page is asked for next
                        // time.
                        MianshiListThreeFragment.this.current -= 1;
                    }
                    Error(mianshiRes.getState(), mianshiRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Transport failures leave LOADING too, but skip Error.
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    MianshiListThreeFragment.this.current -= 1;
                }
            }
        });
    }

    /**
     * 获取职位名称数据
     *
     * @param humanId
     */
    private void getAllJobForNetWork(String humanId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts humanId and stores the list on state 0. A null reply is ignored, and a failure
        // does nothing.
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
                            // Inserted into the list from getData(), shared with the reply. A null
                            // or empty list gets no all-jobs entry.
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

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        // super runs first, so base handling happens for every event, whatever its flag.
        super.onEventMainThread(event);
        // Only the "ls_act" flag reloads page 1 under the selected tab; for example, on the 31 tab
        // the request is sent again with current 1 and type 31.
        if (event.getRefreshFlag().equals("ls_act")) {
            current = 1;
            initData(current, true);
        }
    }
}
