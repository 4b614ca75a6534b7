/*
 * Shows a paged list of records for the stored humanid, filtered by a status type code and an
 * optional job id, inside a SmartRefreshLayout. initViewAndData marks the page as loading, wires
 * the refresh and load-more listeners, requests the first page, and separately fetches the job
 * list used by the job filter popup. initData posts page, size, type and job id, then either
 * replaces allData (refresh) or appends to it (load more), keeping the page counter in step with
 * what actually loaded. The two filter popups change newsType or jobWanfedId and restart from page
 * one with both filters applied.
 */
package com.beldara.circle.fragment.msgModule;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.adapter.AllJobAdapter;
import com.beldara.circle.adapter.JobTypeAdapter;
import com.beldara.circle.adapter.MianshiListAdapter;
import com.beldara.circle.bean.requestBean.JobType;
import com.beldara.circle.bean.responseBean.MianshiRes;
import com.beldara.circle.bean.responseBean.RecruitmentProcessListReq;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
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

public class MianshiListTwoFragment extends BaseFragment {

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_text)
    TextView top_text;

    @BindView(R.id.tv_mianshijilu)
    TextView mianshijilu_title;

    @BindView(R.id.ll_all_select)
    LinearLayout linearLayout;
    @BindView(R.id.iv_all_job)
    ImageView iv_all_job;
    @BindView(R.id.iv_all_state)
    ImageView iv_all_state;
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;

    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    private MianshiListAdapter processAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page counter: refresh resets it to 1, load more increments it before the request,
     * and a failed load more steps it back so the same page is asked for again.
     */
    private int current = 1;
    /**
     * Page size sent as "size" with every list request.
     */
    private static final int SIZE = 20;
    /**
     * The list the adapter shows; a refresh with records clears and refills it, a load more
     * appends to it.
     */
    private List<MianshiRes.DataBean.RecordsBean> allData = new ArrayList<>();

    private int jobAttribute = 3;
    private String jobWanfedId = null;   // null为全部
    /**
     * Status code sent as "type"; starts at 3, the same value the first state label maps to, and
     * selectState sets it to 3, 15, 16, 17 or 18.
     */
    private int newsType = 3;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    /**
     * Job list for the job popup; stays null until the job request succeeds, and when it has items
     * an extra first entry with a null job id is inserted.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    private AllJobAdapter allJobAdapter;
    /**
     * Fixed list of five state labels, the first initially selected; selectState matches the label
     * text to choose newsType.
     */
    private ArrayList<JobType> allStates;
    private JobTypeAdapter allStatesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolehelp_list_one;
    }

    @Override
    protected void initViewAndData() {
        // Set to LOADING_SUCCESS on every response and to EMPTY_DATA when a refresh returns no
        // records.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);

        mianshijilu_title.setVisibility(View.GONE);
        // Registers refresh and load-more listeners and requests the first page with the initial
        // filters (type 3, no job id).
        initAdapterAndListener();
        String id = PreferenceUtils.getString(context, "humanid", "");
        getAllJobForNetWork(id);
        // The state list is only read when the state popup opens, so building it here after the
        // requests is enough.
        allStates = new ArrayList<>();
        allStates.add(new JobType("所有状态", true));
        allStates.add(new JobType("通过试岗", false));
        allStates.add(new JobType("成功入职", false));
        allStates.add(new JobType("未通过试用", false));
        allStates.add(new JobType("试用期离职", false));
    }

    @OnClick({R.id.ll_all_job, R.id.ll_all_state})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_job:
                selectJob();
                break;
            case R.id.ll_all_state:
                selectState();
                break;
        }
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // When CheckWork returns false the refresh is ended as failed and no request is
                // sent.
                boolean can = CheckWork();
                if (!can) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current = 1;
                    initData(current, true, newsType, jobWanfedId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                boolean can = CheckWork();
                if (!can) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    // Incremented before the request; both failure paths in initData subtract 1
                    // again, e.g. current 3 fails and drops to 2, so the next load more asks for
                    // page 3 again.
                    current++;
                    initData(current, false, newsType, jobWanfedId);
                }
            }
        });
        // Same call a pull-to-refresh makes, so the first load follows the refresh path and
        // creates the adapter.
        initData(current, true, newsType, jobWanfedId);
    }

    /**
     * 数据请求
     */
    private void initData(int current, final boolean isRefresh, int type, String jobWanfedId) {
        // The parameter shadows the field; forcing both to 1 makes a filter change, which also
        // passes 1, reset the field that later load-more calls increment.
        if (isRefresh) {
            current = this.current = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("type", type);
            object.put("size", SIZE);
            // org.json's put removes the key when the value is null, so with no job filter the
            // request carries no jobWanfedId field.
            object.put("jobWanfedId", jobWanfedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("求职者面试邀请列表获取V2", "https://test.recruit.example/process/career/progress",
                object.toString(), new GsonObjectCallback<MianshiRes>() {
                    @Override
                    public void onUi(MianshiRes res) {
                        // Every parsed response ends the loading screen, including one with a
                        // non-zero state.
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        // Only state 0 counts as success; any other state ends the refresh or load
                        // more as failed and goes to Error.
                        if (res.getState() == 0) {
                            List<MianshiRes.DataBean.RecordsBean> records = res.getData().getRecords();
                            if (isRefresh) {
                                if (records.size() == 0) {
                                    // An empty first page shows EMPTY_DATA and ends the refresh as
                                    // failed.
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                    refreshLayout.finishRefresh(false);
                                } else {
                                    // The adapter is rebuilt over allData on every refresh that
                                    // returns records, so later pages only need
                                    // notifyDataSetChanged on it.
                                    allData.clear();
                                    allData.addAll(records);
                                    processAdapter = new MianshiListAdapter(MianshiListTwoFragment.this,context,allData);
                                    mRecyclerView.setAdapter(processAdapter);
                                    refreshLayout.finishRefresh(true);
                                }
                            } else {
                                // An empty later page reports that no more data exists; the page
                                // counter keeps its incremented value.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allData.addAll(records);
                                }
                                // the adapter is only created once a refresh has returned records
                                if (processAdapter != null) {
                                    processAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                                // Steps the field back so the failed page is requested again by
                                // the next load more.
                                MianshiListTwoFragment.this.current -= 1;
                            }
                            Error(res.getState(), res.getMsg());
                        }
                    }
                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure is handled like a non-zero state, except that Error is
                        // not called.
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            MianshiListTwoFragment.this.current -= 1;
                        }
                    }
                });
    }

    /**
     * 获取当前用户下的所有职位名称信息
     */
    private void getAllJobForNetWork(String id) {
        JSONObject object = new JSONObject();
        try {
            // id is the stored humanid, which may be empty.
            object.put("humanId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取职位名称信息列表", "https://test.recruit.example/process/job-position",
                object.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
                    @Override
                    public void onUi(RecruitmentProcessListReq req) {
                        // A null response is ignored and data keeps its previous value.
                        if (req != null) {
                            if (req.getState() == 0) {
                                data = req.getData();
                                // The entry at index 0 has a null job id, so picking it clears the
                                // job filter; an empty list gets no such entry and the job popup
                                // then stays empty.
                                if (ObjectUtils.isNotEmpty(data)) {//设置全部职位
                                    RecruitmentProcessListReq.DataBean bean = new RecruitmentProcessListReq.DataBean();
                                    bean.setSelect(true);
                                    bean.setJobName("全部职位");
                                    bean.setJobWanfedId(null);
                                    data.add(0, bean);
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

    /**
     * 状态筛选弹框
     */
    private void selectState() {
        View inflate = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        // Full-screen popup anchored below the filter bar.
        final PopupWindow popupWindow = new PopupWindowCompat(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.job_type_bac));
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // 这行代码可以控制负责popupWindow弹出的X轴Y轴偏移位置，
        popupWindow.showAsDropDown(linearLayout, 0, 0);
        final View contentView = popupWindow.getContentView();
        final RecyclerView rv = contentView.findViewById(R.id.mRecyclerView);
        // Tapping the ll_background view dismisses the popup without changing the filter.
        LinearLayout ll_bac = contentView.findViewById(R.id.ll_background);
        ll_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // State labels are laid out three per row.
        rv.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // A fresh adapter is made on every open over the same allStates list, so the popup shows
        // the selection made last time.
        allStatesAdapter = new JobTypeAdapter(allStates, getActivity());
        rv.setAdapter(allStatesAdapter);
        allStatesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onLongClick(View itemView, int position, Object items) {
                return false;
            }

            @Override
            public void onClick(View itemView, int pos, Object items) {
                ArrayList<JobType> states = (ArrayList) items;
                TextView textView = (TextView) itemView;
                JobType jobType = states.get(pos);
                // All entries are cleared first, so the tapped entry is always found unselected
                // here and gets the highlighted background and main colour.
                for (int i = 0; i < states.size(); i++) {
                    states.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    textView.setTextColor(getResources().getColor(R.color.mainColor));
                    jobType.setSelect(true);
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    textView.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (allStatesAdapter != null) {
                    allStatesAdapter.notifyDataSetChanged();
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                // Exactly one entry is selected at this point; its label picks newsType, e.g. the
                // third label sets 16, then the header text is updated and page 1 reloads with the
                // current job filter.
                for (int i = 0; i < states.size(); i++) {
                    if (states.get(i).isSelect()) {
                        if ("所有状态".equals(states.get(i).getText())) {
                            newsType = 3;
                            initData(1, true, newsType, jobWanfedId);
                            tvAllState.setText("所有状态");
                        } else if ("通过试岗".equals(states.get(i).getText())) {
                            newsType = 15;
                            initData(1, true, newsType, jobWanfedId);
                            tvAllState.setText("通过试岗");
                        } else if ("成功入职".equals(states.get(i).getText())) {
                            newsType = 16;
                            initData(1, true, newsType, jobWanfedId);
                            tvAllState.setText("成功入职");
                        } else if ("未通过试用".equals(states.get(i).getText())) {
                            newsType = 17;
                            initData(1, true, newsType, jobWanfedId);
                            tvAllState.setText("未通过试用");
                        } else if ("试用期离职".equals(states.get(i).getText())) {
                            newsType = 18;
                            initData(1, true, newsType, jobWanfedId);
                            tvAllState.setText("试用期离职");
                        }
                    }
                }
            }
        });
    }

    /**
     * 职位弹框
     */
    private void selectJob() {
        View inflate = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        final PopupWindow popupWindow = new PopupWindowCompat(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.job_type_bac));
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.showAsDropDown(linearLayout, 0, 0);
        final View contentView = popupWindow.getContentView();
        final RecyclerView rv = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_bac = contentView.findViewById(R.id.ll_background);
        ll_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Jobs are shown as a single vertical list.
        rv.setLayoutManager(new LinearLayoutManager(context));
        // If the job list has not arrived or is empty, the popup opens with no adapter and nothing
        // can be picked.
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, getContext());
            rv.setAdapter(allJobAdapter);
            allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public boolean onLongClick(View itemView, int position, Object items) {
                    return false;
                }

                @Override
                public void onClick(View itemView, int pos, Object items) {
                    // pos indexes data directly, so position 0 is the added entry whose null job
                    // id removes the job filter.
                    RecruitmentProcessListReq.DataBean dataBean = data.get(pos);
                    tvAllJob.setText(dataBean.getJobName());
                    // The job id is read before the flags are reset; the header text shows the
                    // chosen job name.
                    jobWanfedId = dataBean.getJobWanfedId();
                    // As in selectState, clearing every flag first means the tapped entry always
                    // ends up selected.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }
                    if (allJobAdapter != null) {
                        allJobAdapter.notifyDataSetChanged();
                    }
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Restarts at page 1 with the new job id and the current newsType.
                    initData(1, true, newsType, jobWanfedId);
                }
            });
        }
    }
}
