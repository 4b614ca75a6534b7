/*
 * Shows a paged job list that the user narrows by region, sort order, job type, an industry
 * selection and screening filters. The criteria are posted as JSON and the reply fills a ListView.
 * initViewAndData seeds the region from the app singleton, wires pull-to-refresh and load-more,
 * and issues the first request. Every filter change ends in refreshList(true), which restarts at
 * page 1, while load-more advances current and appends. Filter state lives in fields that
 * refreshList reads: sort from the sort popup, addressId from the picker or a regionset event,
 * boleIndustry from a workName event, and the screening values plus posType from onActivityResult.
 * allRows is the single list behind the adapter.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ChoiceTwoActivity;
import com.beldara.circle.activity.homeModule.ScreeningActivity;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

/**
 * 全部职位
 */

public class MoreJobsFragment extends BaseFragment {


    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.kong)
    LinearLayout kong;
    @BindView(R.id.tv_shanxuan_num)
    TextView tv_shanxuan_num;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 0全部类型
     * 1普聘
     * 2急聘
     * 3猎聘
     */
    WorkAreaGridAdapter gridAdapter;
    /**
     * Index of the chosen entry in the four-entry sort popup. The request sends sort + 1, so index
     * 0 is sent as 1.
     */
    int sort = 0;
    /**
     * 0 means no type filter and sends an empty string. Any other value is sent as jobType - 1,
     * e.g. 3 is sent as 2.
     */
    int jobType = 0;
    MainMyAdapter adapter;
    /**
     * Rebuilt on every lin_chose click. The item and backdrop handlers dismiss whichever popup
     * this field holds at that moment.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    /**
     * When true, refreshList reads res.getBoleFunction(), so res must be non-null whenever this is
     * set.
     */
    boolean job = false;
    /**
     * One-based page number. Load-more increments it before requesting, and a failed load-more
     * decrements it so a retry asks for the same page.
     */
    private int current = 1;
    /**
     * The same instance is handed to MainMyAdapter. A refresh replaces its contents and a
     * load-more appends, so notifyDataSetChanged is enough to show the change.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Region id sent as workArdess. It is set from the app singleton, a regionset event, or the
     * county chosen in the picker.
     */
    private String addressId;

    /**
     * Parsed from the workName JSON. The functionId of each entry is copied into boleIndustry.
     */
    private List<FunctionBeanRes> eventBusData = new ArrayList<>();
    /**
     * Ids sent as industryStr; the key is left out of the request when this list is empty.
     */
    private List<String> boleIndustry = new ArrayList<>();
    /**
     * The last workName payload applied. It is passed as an extra when the selection screen is
     * opened again.
     */
    private String workName;
    FunctionSingeRes res;
    List<String> titles;
    /**
     * Set by the tv_shanxuan click and reset once a workName event has been handled, so workName
     * events that arrive without that click are ignored.
     */
    private boolean isShanxuan;
    /**
     * Filled from the screening result's jobType extra and sent as searchType, separate from the
     * jobType field.
     */
    private int posType;

    @Override
    protected void initViewAndData() {
        BoleCircleApp.getInstance().recommendNowType = 1;
        // List positions match the jobType codes, 0 to 3.
        titles = new ArrayList<>();
        titles.add("全部类型");
        titles.add("普聘");
        titles.add("急聘");
        titles.add("猎聘");
        gridAdapter = new WorkAreaGridAdapter(context, titles);
        initJsonData();
        regionAll();
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        // Seeded so that the very first request already filters by the stored region.
        addressId = BoleCircleApp.getInstance().addressId;

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the call, because refreshList(false) requests whatever page
                // current holds.
                current++;
                refreshList(false);
            }
        });
        // A stored IS_LIE flag preselects index 3 and jobType 3 once. The flag is cleared at once,
        // so later openings start with no type filter.
        if (PreferenceUtils.getBoolean(context, "IS_LIE", false)) {
            gridAdapter.setSelectedPosition(3);
            jobType = 3;
            PreferenceUtils.putBoolean(context, "IS_LIE", false);
        }

        // Initial load, which always starts at page 1.
        refreshList(true);

    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        // A region change elsewhere copies the new name and id from the singleton and reloads from
        // page 1.
        if (event.getRefreshFlag().equals("regionset")) {
            tvAddress.setText(BoleCircleApp.getInstance().addressName);
            addressId = BoleCircleApp.getInstance().addressId;
            refreshList(true);
        }
        if (event.getRefreshFlag().equals("workName") && isShanxuan) {
            workName = event.getRefreshMessage();
            current = 1;
            // A payload of five characters or fewer, such as the two-character "[]", counts as no
            // selection and clears the list instead of being parsed.
            if (!StringUtils.isEmpty(workName) && workName.length() > 5) {
                Gson gson = new Gson();
                // A parsed list replaces eventBusData entirely; the null check below also covers a
                // null result from parsing.
                eventBusData = gson.fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
            } else {
                eventBusData.clear();
            }
            if (eventBusData != null && eventBusData.size() != 0) {
                iv_shaixuan.setImageResource(R.mipmap.arrow_down_blue);
                // Shows the count as text; e.g. three selected functions display "3".
                tv_shanxuan_num.setText(eventBusData.size() + "");
                for (int i = 0; i < eventBusData.size(); i++) {
                    // boleIndustry was cleared when the selection screen opened, so these appends
                    // rebuild it from the new selection instead of adding duplicates.
                    boleIndustry.add(eventBusData.get(i).getFunctionId() + "");
                }
            } else {
                iv_shaixuan.setImageResource(R.mipmap.arrow_down_grey);
                tv_shanxuan_num.setText("");
                boleIndustry.clear();
            }
            // Reset so that only one event is applied for each opening of the selection screen.
            isShanxuan = false;
            refreshList(true);
        }
    }


    private int salary;
    private int education;
    private int natureOfBusiness;
    private int theCompanySize;

    /**
     * Builds the filter JSON from the fields and posts it. With isRefresh true it restarts at page
     * 1 and replaces the list; with false it appends the page held in current.
     */
    private void refreshList(final boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("searchType", posType);
            jsonObject.put("sort", sort + 1);
            if (jobType != 0) {
                jsonObject.put("jobType", jobType - 1);
            } else {
                jsonObject.put("jobType", "");
            }
            jsonObject.put("workArdess", addressId);
            if (job) {
                jsonObject.put("boleFunction", res.getBoleFunction());
            }
            // Falls back to an empty string when no humanid is stored.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The page size is sent as the string "20", not a number.
            jsonObject.put("size", "20");
            // Screening values at or below these thresholds (25, 11, 2 and 0) are not sent and so
            // act as no filter. E.g. a theCompanySize of 25 is left out, while 26 is sent.
            if (theCompanySize > 25) {
                jsonObject.put("scale", theCompanySize);
            }

            if (natureOfBusiness > 11) {
                jsonObject.put("nature", natureOfBusiness);
            }

            if (education > 2) {
                jsonObject.put("diploma", education);
            }
            if (salary != 0) {
                jsonObject.put("pay", salary);
            }
            if (boleIndustry.size() > 0) {
                jsonObject.put("industryStr", boleIndustry);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("测试数据", jsonObject.toString());
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据条件查询职位列表", "https://test-new.jobs.example/recruitment/position/list-V3", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes jobRes) {
                // State 0 counts as success. Any other state goes to Error with the server's code
                // and message after the refresh or load-more is closed.
                if (jobRes.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> records = jobRes.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page shows the kong view and hides the list, and a
                        // non-empty one reverses this.
                        if (records.size() == 0) {
                            kong.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            kong.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        allRows.clear();
                        allRows.addAll(records);
                        // A new adapter is created on every refresh. Load-more builds one if no
                        // refresh has succeeded yet.
                        adapter = new MainMyAdapter(context, allRows, "");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                        // Lets load-more work again after an earlier page had marked the end of
                        // the list.
                        refreshLayout.resetNoMoreData();
                    } else {
                        if (records.size() == 0) {
                            // An empty page marks the end of the list, so further load-more
                            // attempts stop until the next refresh.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allRows.addAll(records);
                            if (adapter == null) {
                                adapter = new MainMyAdapter(context, allRows, "");
                                listView.setAdapter(adapter);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A refresh needs no page rollback because it always restarts at page 1.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore, so the next attempt asks for the
                        // same page again.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(jobRes.getState(), jobRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure closes the indicator with the same rollback, but no error
                // message is passed to Error here.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    /**
     * Dispatches by view id. ll_screening opens the screening screen with request code 101, whose
     * result onActivityResult handles.
     */
    @OnClick({R.id.tv_shanxuan, R.id.ll_screening, R.id.lin_chose_address, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_screening:
                Intent intent = new Intent(context, ScreeningActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_shanxuan:
                // Marks that the next workName event belongs to this click and drops the old ids
                // before the new selection arrives.
                isShanxuan = true;
                boleIndustry.clear();
                Intent intent2 = new Intent(context, ChoiceTwoActivity.class);
                intent2.putExtra("workName", workName);
                startActivity(intent2);
                break;
            case R.id.lin_chose_address:
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.lin_chose:
                if (isFastClick()) {
                    // Highlights the header while the popup is open. The dismiss listener below
                    // restores it, so every way of closing the popup resets the header.
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    // A new full-size popup is built on every click and shown below linChose.
                    // Outside touches dismiss it.
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout ll_bg = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridView = contentView.findViewById(R.id.gridview);
                    // Tapping the backdrop area closes the popup.
                    ll_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("佣金排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");
                    final WorkAreaGridAdapter arrageAdapter = new WorkAreaGridAdapter(context, sortTitles);
                    gridView.setAdapter(arrageAdapter);
                    // Preselects the current sort so that reopening the popup shows the active
                    // choice.
                    arrageAdapter.setSelectedPosition(sort);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvAllJob.setText(sortTitles.get(position));
                            // The position becomes sort; e.g. picking the second entry sets sort
                            // to 1, and the request sends 2.
                            sort = position;
                            // Reloads from page 1 before closing the popup; closing triggers the
                            // header reset.
                            refreshList(true);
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

                }

                break;
        }

    }


    //地址选择器
    private void showPickerView() {// 弹出选择器
        // Builds a three-level region picker. The chosen names are joined with two spaces for
        // queryAssignmentID, while only the third-level name is shown in tvAddress.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2).get(options3);
                // Only the third-level name is displayed, though all three levels decide the id.
                tvAddress.setText(options3Items.get(options1).get(option2).get(options3));
                // The two-space separator must match the split in queryAssignmentID.
                queryAssignmentID(tx);
            }
        })
                .setTitleText("区域选择")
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
        // The second and third lists are indexed first by the outer choice, matching the lookups
        // in the select listener.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Resolves the names one level at a time: the city lookup uses the province id and the county
     * lookup uses the city id. The county id becomes addressId and the list reloads.
     */
    private void queryAssignmentID(String data) {
        // A limit of -1 keeps trailing empty parts, so the three parts are there whenever both
        // separators are present.
        String[] split = data.split("  ", -1);

        int provice = returnProvince(split[0]);
        int city = returnCity(split[1], provice);
        int county = returnCounty(split[2], city);
        addressId = county + "";
        refreshList(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_job_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 returning result code 102 is applied; any other result leaves the
        // screening filters unchanged.
        if (requestCode == 101 && resultCode == 102) {
            // A missing extra defaults to 0, and refreshList then leaves the matching key out of
            // the request.
            salary = data.getIntExtra("salary", 0);
            education = data.getIntExtra("education", 0);
            natureOfBusiness = data.getIntExtra("natureOfBusiness", 0);
            theCompanySize = data.getIntExtra("theCompanySize", 0);
            // This extra goes into posType, sent as searchType, not into the jobType field.
            posType = data.getIntExtra("jobType",0);
            refreshList(true);
        }
    }
}
