/*
 * Shows a paged, pull-to-refresh list of job positions that can be filtered by sort order, job
 * type, work area and job function. Each path goes through reF: the refresh, load-more and initial
 * load, the two popup grids, and onResume after a picker screen returns. reF builds a JSON query
 * from the shared fields sort, jobType, editarea, job, res and current, posts it, and then either
 * replaces or extends allRows. The area and job-function pickers are separate activities. They
 * only set editarea or job here, and onResume reads their results from preferences and reloads.
 */
package com.beldara.circle.activity.homeModule;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectSingeJobActivity;
import com.beldara.circle.activity.myModule.WorkAreaActivity;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.MyGridView;
import com.google.gson.Gson;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreJobsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    MainMyAdapter adapter;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.chose)
    LinearLayout chose;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    /**
     * The two popups are built anew each time their header is tapped. These fields let the popups'
     * own listeners dismiss them.
     */
    private PopupWindowCompat allJobPop;
    /**
     * The index of the chosen sort title (0-3) in the sort popup. It is sent to the server as sort
     * + 1.
     */
    int sort = 0;
    private PopupWindowCompat allJobPoptype;
    /**
     * The index of the chosen job-type title. 0 means all types and sends no type filter.
     */
    int jobType = 0;
    /**
     * Set to true when the user opens the area picker or the job-function picker. While true,
     * onResume reloads and reF adds the matching filter. editarea is never reset to false.
     */
    boolean editarea = false;
    boolean job = false;
    /**
     * The job function chosen in the picker, parsed from preferences in onResume. reF reads it
     * only while job is true.
     */
    FunctionSingeRes res;
    /**
     * The 1-based page number. Refresh resets it to 1, load-more increments it, and a network
     * failure during load-more rolls it back.
     */
    private int current = 1;
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    private String workArdess = "610100";

    @Override
    public int getLayoutId() {
        return R.layout.more_job_activity;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("职位列表");
        tvTitle.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.sousuo2);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // CheckWork comes from BaseActivity. When it returns false, the refresh animation
                // ends as failed and no request is sent.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request is sent. onFailed decrements it again,
                // so the next attempt asks for the same page.
                current++;
                reF(false);
            }
        });
        // The first load on entry always starts from page 1.
        reF(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after a return from WorkAreaActivity. It shows the saved area name, or the default
        // text when none is stored, and reloads from page 1. Because editarea stays true, every
        // later resume reloads as well.
        if (editarea) {
            tvAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
            reF(true);
        }
        if (job) {
            String jobjson = PreferenceUtils.getString(context, "JOB_WORK_NAME", "");
            // An empty preference means no function was chosen. Clearing job stops reF from
            // sending the boleFunction filter.
            if (StringUtils.isNotEmpty(jobjson)) {
                res = new Gson().fromJson(jobjson, FunctionSingeRes.class);
                name.setText(res.getFunctionName());
            } else {
                job = false;
                name.setText("");
            }
            reF(true);
        }
    }

    /**
     * When isAdd is true, it resets to page 1 and replaces the list. When it is false, it requests
     * the current page and appends to the list. Both branches end the matching refresh or
     * load-more animation.
     */
    private void reF(final boolean isAdd) {
        if (isAdd) {
            current = 1;
        }
        JSONObject jsonRootBean = new JSONObject();
        try {
            jsonRootBean.put("current", current);
            // For example, choosing the third sort title (index 2) sends sort = 3.
            jsonRootBean.put("sort", sort + 1);
            // Type index 0 sends an empty string, which means no type filter. Index 2 sends
            // jobType = 1.
            if (jobType != 0) {
                jsonRootBean.put("jobType", jobType - 1);
            } else {
                jsonRootBean.put("jobType", "");
            }
            // The area id is sent only after the user has opened the area picker. Before that, the
            // request has no area key.
            if (editarea) {
                jsonRootBean.put("workArdess", PreferenceUtils.getString(context, "MY_WORKAREA_ID", ""));
            }
            if (job) {
                // Depends on res having been parsed in onResume. That step either sets res or
                // clears job.
                jsonRootBean.put("boleFunction", res.getBoleFunction());
            }
            jsonRootBean.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonRootBean.put("size", "20");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据条件查询职位列表", "https://test-new.backend.example/recruitment/position/list-V3", jsonRootBean.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes f) {
                // State 0 means success. Any other state ends the active animation as failed and
                // passes the state and message to BaseActivity's Error.
                if (f.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> rows = f.getData().getRecords();
                    // On refresh, the contents of allRows are replaced and a new adapter is set on
                    // the list over them.
                    if (isAdd) {
                        allRows.clear();
                        allRows.addAll(rows);
                        adapter = new MainMyAdapter(context, allRows, "");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page means there is no more data, and the footer is told so.
                        // Otherwise, the rows are appended to allRows, which the existing adapter
                        // wraps, so notifyDataSetChanged shows them.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // adapter is null only if no refresh has succeeded yet. In that case the
                        // load-more animation is not finished here.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (isAdd) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(f.getState(), f.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isAdd) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Rolls back the page increment from onLoadMore, so the page that failed is
                    // retried next time.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.more, R.id.lin_chose_address, R.id.lin_chose_type, R.id.chose, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.more:
                goToActivity(MoreSeachJobsActivity.class);
                break;
            case R.id.lin_chose_address:
                // isFastClick comes from BaseActivity. Each popup or picker branch continues only
                // when it returns true.
                if (!isFastClick())
                    return;
                goToActivity(WorkAreaActivity.class);
                // The flag is set when the picker is opened, so the onResume that follows its
                // return applies the chosen area.
                editarea = true;
                break;
            case R.id.lin_chose_type:
                if (!isFastClick())
                    return;
                // The header is highlighted while the menu is open. The dismiss listener set below
                // restores its normal look.
                tvType.setTextColor(getResources().getColor(R.color.mainColor));
                ivType.setImageResource(R.mipmap.shang);
                View contentViewtype = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                // A full-screen popup is dropped below the header. 0xB0000000 is black at alpha
                // 176 of 255, which dims the list behind it.
                allJobPoptype = new PopupWindowCompat(contentViewtype,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                allJobPoptype.setOutsideTouchable(true);
                allJobPoptype.setFocusable(false);
                allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                View contentView02 = allJobPoptype.getContentView();
                LinearLayout lin_bac_all_job02 = contentView02.findViewById(R.id.ll_bac_all_job);
                MyGridView gridviewtype = contentView02.findViewById(R.id.gridview);
                // Tapping the popup's background layout closes the menu without changing the
                // filter.
                lin_bac_all_job02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (allJobPoptype.isShowing()) {
                            allJobPoptype.dismiss();
                        }
                    }
                });
                final List<String> typeTitles = new ArrayList<>();
                typeTitles.add("全部类型");
                typeTitles.add("普聘");
                typeTitles.add("急聘");
                typeTitles.add("猎聘");
                WorkAreaGridAdapter gridAdapter = new WorkAreaGridAdapter(context, typeTitles);
                gridviewtype.setAdapter(gridAdapter);
                // Marks the current jobType so the grid opens on the active choice.
                gridAdapter.setSelectedPosition(jobType);
                gridviewtype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped position becomes jobType, and the list reloads from page 1
                        // before the popup closes.
                        tvType.setText(typeTitles.get(position));
                        jobType = position;
                        reF(true);
                        Log.e("jobType", jobType + "");
                        allJobPoptype.dismiss();
                    }
                });
                // Runs on every dismissal, whether from a choice, the background or an outside
                // touch, so the header always returns to its normal colour and arrow.
                allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                        ivType.setImageResource(R.mipmap.xia);
                    }
                });
                break;
            case R.id.chose:
                if (!isFastClick())
                    return;
                goToActivity(SelectSingeJobActivity.class);
                // Tells onResume to read the function chosen in SelectSingeJobActivity once that
                // screen returns.
                job = true;
                break;
            case R.id.lin_chose:
                if (!isFastClick())
                    return;
                tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                ivAllJob.setImageResource(R.mipmap.shang);
                View contentView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                allJobPop = new PopupWindowCompat(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                allJobPop.setOutsideTouchable(true);
                allJobPop.setFocusable(false);
                allJobPop.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                allJobPop.showAsDropDown(linChose, 0, 0);
                View contentView01 = allJobPop.getContentView();
                LinearLayout lin_bac_all_job = contentView01.findViewById(R.id.ll_bac_all_job);
                MyGridView gridview = contentView01.findViewById(R.id.gridview);
                lin_bac_all_job.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (allJobPop.isShowing()) {
                            allJobPop.dismiss();
                        }
                    }
                });
                // The order of these titles sets the values that are sent. Indexes 0 to 3 are sent
                // as sort values 1 to 4.
                final List<String> sortTitles = new ArrayList<>();
                sortTitles.add("综合排序");
                sortTitles.add("佣金排序");
                sortTitles.add("薪资排序");
                sortTitles.add("时间排序");
                // This local adapter hides the list adapter field within this block. The field
                // that backs the job list stays unchanged.
                WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, sortTitles);
                gridview.setAdapter(adapter);
                adapter.setSelectedPosition(sort);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvAllJob.setText(sortTitles.get(position));
                        // Stores the chosen index and reloads from page 1, so the new order starts
                        // from the top.
                        sort = position;
                        reF(true);
                        Log.e("sort", sort + "");
                        allJobPop.dismiss();
                    }
                });
                allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                        ivAllJob.setImageResource(R.mipmap.xia);
                    }
                });
                break;
        }
    }
}
