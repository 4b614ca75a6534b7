/*
 * Shows a paged job search list whose request is built from shared filter state: search text from
 * an event, a sort index, a job-type index, and an area id taken from the app singleton or from a
 * three-level region picker. Every filter change ends in loadJobs, which posts a JSON body and
 * either replaces the list (refresh, page 1) or appends to it (load more, next page). The fields
 * current, sort, jobType, addressId and searchContent hold that state, and allRows is the one list
 * the adapter draws from, so they must stay in step with each request.
 */
package com.beldara.circle.fragment.homeModule;

import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.MyGridView;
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

public class SearchPositionFragment extends BaseFragment {

    /**
     * Rebuilt over allRows on every successful refresh, while load-more pages only notify it, so
     * it stays null until the first refresh succeeds.
     */
    MainMyAdapter adapter;
    private String addressId;
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    FunctionSingeRes res;
    boolean editarea = false;
    boolean job = false;
    /**
     * Backing list for the adapter: cleared and refilled on refresh, appended to on load more.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_position;
    }

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Seeds the area filter, then wires pull-to-refresh and load-more; both gestures run only when
     * CheckWork returns true, and otherwise end as failed so the layout stops its indicator.
     */
    @Override
    protected void initViewAndData() {
        BoleCircleApp.getInstance().recommendNowType = 1;
        initJsonData();
        regionAll();

        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        // Initial area filter comes from the app singleton; picking a region later overwrites it.
        addressId = BoleCircleApp.getInstance().addressId;


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (CheckWork()) {
                    // Reset here, and again inside loadJobs(true), so a refresh always asks for
                    // page 1.
                    current = 1;
        
                    loadJobs(true);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (CheckWork()) {
                    // Advances the page before the request; loadJobs rolls it back if that page
                    // fails.
                    current++;
                    loadJobs(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @BindView(R.id.pp_PageStatus)
    PageStatus mPageStatus;
    /**
     * Sent as seacheName; stays empty until a search_msg event arrives.
     */
    String searchContent = "";

    /**
     * One-based page number sent as current.
     */
    private int current = 1;

    /**
     * Popup grid position 0 to 3, sent as sort + 1, so position 2 goes out as 3.
     */
    int sort = 0;
    /**
     * Popup grid position 0 to 3; loadJobs turns it into the request value.
     */
    int jobType = 0;

    /**
     * A search_msg event replaces the search text and reloads from page 1 behind a progress
     * dialog; other flags reach only the base class handler.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        if (refreshUI.getRefreshFlag().equals("search_msg")) {
            searchContent = refreshUI.getRefreshMessage();

            // loadJobs dismisses this dialog in both success and failure callbacks.
            showDialog("");
            loadJobs(true);


        }
    }

    /**
     * Builds the request from the filter fields and the page counter. isRefresh forces page 1 and
     * replaces the list; otherwise the already-incremented page is appended. A nonzero state or an
     * IO error ends the matching refresh or load-more as failed, and a failed load-more decrements
     * current so the same page is asked for next time.
     */
    private void loadJobs(boolean isRefresh) {
        if (isRefresh)
            current = 1;

        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("sort", sort + 1);
            // 0 stands for all types; other positions are sent shifted down by one
            if (jobType != 0) {
                // For example position 3 is sent as 2, while position 0 sends an empty string.
                object.put("jobType", jobType - 1);

            } else {
                object.put("jobType", "");

            }
            // Holds either the singleton value or the position derived in queryAssignmentID.
            object.put("workArdess", addressId);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size goes out as the string "20", while current goes out as a number.
            object.put("size", "20");
            object.put("seacheName", searchContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks dismiss the progress dialog first, so a dialog opened by a search event
        // closes however the call ends.
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据智能搜索职位列表信息", "https://test-new.recruit.example/recruitment/seach-position-list", object.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes res) {
                dismissDialog();
                // Only state 0 counts as success; any other state ends the gesture as failed and
                // hands the state and message to Error.
                if (res.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> JobBeans = res.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page sets EMPTY_DATA, a non-empty one LOADING_SUCCESS.
                        if (JobBeans.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        // Refilling the same list keeps allRows the single list the new adapter
                        // wraps.
                        allRows.clear();
                        allRows.addAll(JobBeans);
                        // A new adapter per refresh also scrolls the list back to the top.
                        adapter = new MainMyAdapter(context, allRows, "");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);

                    } else {
                        // An empty later page tells the layout there is no more data; a non-empty
                        // one is appended and the adapter notified.
                        if (JobBeans.size() == 0)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            allRows.addAll(JobBeans);
                        // Needed because only a successful refresh creates the adapter.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh)
                        refreshLayout.finishRefresh(false);
                    else {
                        // Undoes the increment from onLoadMore, so a failed page 3 leaves current
                        // at 2 and a retry asks for page 3 again.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }

                    Error(res.getState(), res.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Same rollback as for an error state.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }

            }
        });
    }


    /**
     * Handles the three header containers, each acting only when isFastClick returns true. The two
     * filter buttons build a fresh full-screen popup on every click, highlight the stored choice,
     * and on item click store the position, reload from page 1 and dismiss.
     */
    @OnClick({R.id.lin_chose, R.id.lin_chose_address, R.id.lin_chose_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_chose:
                if (isFastClick()) {


                    // Header switches to the open look while the popup is showing; the dismiss
                    // listener switches it back.
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);

                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);

                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);

                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    // Anchored under the header row so the list area is covered by the popup's
                    // dimmed background.
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout backll = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridView = contentView.findViewById(R.id.gridview);

                    // Tapping the backdrop container closes the popup.
                    backll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });

                    // Grid position doubles as the stored sort value, so this order must match
                    // what the server expects for sort + 1.
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("佣金排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");
                    WorkAreaGridAdapter adapterall = new WorkAreaGridAdapter(context, sortTitles);
                    gridView.setAdapter(adapterall);
                    // Highlights the stored sort so reopening shows the last choice.
                    adapterall.setSelectedPosition(sort);

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvAllJob.setText(sortTitles.get(position));
                            sort = position;
                            // Reload starts before dismiss; the dismiss listener then restores the
                            // header colour and arrow.
                            loadJobs(true);

                            Log.e("sort", "" + sort);


                            allJobPop.dismiss();
                        }
                    });

                    // Runs on every dismissal, by item, backdrop or outside touch, so the header
                    // always returns to its closed look.
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivAllJob.setImageResource(R.mipmap.xia);

                        }
                    });

                }


                break;
            case R.id.lin_chose_address:
                if (isFastClick()) {
                    // Opens the region picker; choosing a region replaces addressId and reloads.
                    showPickerView();
                }
                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {


                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);

                    allJobPoptype = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);

                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);

                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View contentView = allJobPoptype.getContentView();
                    LinearLayout backll = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridView = contentView.findViewById(R.id.gridview);

                    backll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });

                    // Position 0 here is the all-types entry that loadJobs sends as an empty
                    // string.
                    final List<String> titles = new ArrayList<>();
                    titles.add("全部类型");
                    titles.add("普聘");
                    titles.add("急聘");
                    titles.add("猎聘");
                    WorkAreaGridAdapter adapterall = new WorkAreaGridAdapter(context, titles);
                    gridView.setAdapter(adapterall);
                    // Highlights the stored job type so reopening shows the last choice.
                    adapterall.setSelectedPosition(jobType);

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(titles.get(position));
                            jobType = position;
                            loadJobs(true);
                            Log.e("jobType", "" + jobType);


                            allJobPoptype.dismiss();
                        }
                    });

                    // Restores the type header's closed look on any dismissal.
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);

                        }
                    });

                }

                break;
        }
    }


    /**
     * Opens a three-level cascading picker over options1Items, options2Items and options3Items,
     * preselecting index 3 in the third column; on confirm it shows the third-level name and
     * passes all three names, joined by two spaces, to queryAssignmentID.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2).get(options3);

                // Only the third-level name appears in the header.
                tvAddress.setText(options3Items.get(options1).get(option2).get(options3));
                queryAssignmentID(tx);
            }
        }).setTitleText("区域选择")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)


                .build();
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * Splits the picker text back into its three names and maps them to positions with
     * returnProvince, returnCity and returnCounty, each lookup taking the previous position; the
     * last position becomes addressId and the list reloads from page 1.
     */
    private void queryAssignmentID(final String str) {

        // The two-space separator must match the one joined in showPickerView; limit -1 keeps
        // trailing empty parts, so "A  B  C" yields three entries, indexed 0 to 2.
        String[] strings = str.split("  ", -1);
        int provincePositon = returnProvince(strings[0]);
        int cityPositon = returnCity(strings[1], provincePositon);
        int countyPositon = returnCounty(strings[2], cityPositon);
        // Kept as a string because it is sent directly as workArdess.
        addressId = "" + countyPositon;
        loadJobs(true);


    }

}
