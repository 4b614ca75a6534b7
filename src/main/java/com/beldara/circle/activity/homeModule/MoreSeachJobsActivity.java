/*
 * Shows a searchable, paged list of job positions, filtered by work area, job type and sort order.
 * The search text (from the keyboard or the launching intent), the county id picked in a
 * three-level region picker and the indexes chosen in two drop-down grids are all kept in fields.
 * Each change calls requestData(true) to reload from page one. requestData posts every filter as
 * one JSON body. Its callback either replaces the accumulated rows or appends a page, and ends the
 * refresh layout's pull-to-refresh or load-more state to match. Pull to refresh and load more
 * share that method, and the page number lives in current.
 */
package com.beldara.circle.activity.homeModule;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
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

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能找活更多
 */
public class MoreSeachJobsActivity extends BaseActivity {


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.kong)
    LinearLayout kong;
    @BindView(R.id.chose_lin)
    LinearLayout chose_lin;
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
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;

    FunctionSingeRes res;
    MainMyAdapter adapter;
    /**
     * Index of the chosen entry in the sort grid, 0 to 3 in the grid's order; requestData sends it
     * plus one.
     */
    int sort = 0; //综合排序,佣金排序,薪资排序,时间排序
    /**
     * 0 means every type, and no type value is sent; entries 1 to 3 are sent as 0 to 2.
     */
    int jobType = 0;//全部类型,普聘,急聘,猎聘
    private PopupWindowCompat allJobPop, allJobPoptype;
    /**
     * County id sent as workArdess. It starts from the value held on the app instance and is
     * replaced after a pick in the region picker.
     */
    private String addressId;
    boolean editarea = false, job = false;
    /**
     * Keyword sent as seacheName, set from the search box or from the "data" intent extra.
     */
    String srach = "";
    @Override
    protected void initViewAndData() {
        initJsonData();//城市的遍历
        regionAll();
        // The first query uses the area name and id held on the app instance, so the label and the
        // request start out matching.
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是发送键或回车键，处理点击后发生的动作
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter key delivers both a down and an up event. Only the down
                    // event runs the search, and the up event is consumed, so one press sends one
                    // request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // An empty box clears the keyword; text made only of spaces still counts as a
                    // keyword.
                    if (StringUtils.isNotEmpty(v.getText().toString())){
                        srach=v.getText().toString();
                    }else {
                        srach="";
                    }
                    // The loading dialog opened here is closed in both the success and the failure
                    // callback of requestData.
                    showDialog("");
                    requestData(true);
                    ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新需网
                if (!CheckWork()) {
                    // With no network, the spinner is ended as failed and no request is made;
                    // current is left unchanged.
                    MoreSeachJobsActivity.this.refreshLayout.finishRefresh(false);
                } else {
                    current = 1;
                    requestData(true);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载需网
                if (!CheckWork()) {
                    // The load-more spinner is ended as failed without advancing current, so the
                    // next attempt asks for the same page.
                    MoreSeachJobsActivity.this.refreshLayout.finishLoadMore(false);
                } else {
                    // The page is advanced before the request. Both failure paths in requestData
                    // step it back, so a failed page is retried.
                    current++;
                    requestData(false);
                }
            }
        });
        // The search box takes focus and opens the keyboard as soon as the screen starts.
        editName.requestFocus();
        showInputMethod(editName);
        // A non-empty "data" extra fills the box and starts a search right away; otherwise the
        // list stays empty until the user acts.
        srach = getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(srach)){
            editName.setText(srach);
            showDialog("");
            requestData(true);
        }
    }

    private void showPickerView() {// 弹出选择器
        // The listener receives three indexes into options1Items, options2Items and options3Items.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);

                // The label shows only the county name. The full "province  city  county" string,
                // joined with two spaces, goes to queryAssignmentID, which splits on that same
                // separator.
                tvAddress.setText(options3Items.get(options1).get(options2).get(options3));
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

        // The lists are nested: options2Items is indexed by province then city, and options3Items
        // by province, city, then county.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * 根据选中的省、市、区名称查出区县id并刷新列表
     *
     * @param tx 以两个空格分隔的省市区名称
     */
    private void queryAssignmentID(String tx) {
        // names[0] is the province, names[1] the city and names[2] the county. Each lookup is
        // scoped by the index returned for the level above.
        String names[] = tx.split("  ", -1);
        int provinceId = returnProvince(names[0]);
        int cityId = returnCity(names[1], provinceId);
        int countyId = returnCounty(names[2], cityId);
        // The id is stored as text, for example county id 12 becomes "12".
        addressId = countyId + "";

        // Any change of area reloads from page one.
        requestData(true);
    }
    /**
     * 1-based number of the page last requested.
     */
    private int current = 1;
    /**
     * Rows shown by the adapter. A refresh replaces them and each load-more page is appended.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    /**
     * isRefresh true restarts at page one and replaces the list; false appends the page already
     * set in current.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("current", current);
            // For example, "salary" at grid index 2 is sent as sort 3.
            param.put("sort", sort + 1);
            // For example, jobType 3 is sent as 2, while jobType 0 sends an empty string.
            if (jobType != 0) {
                param.put("jobType", jobType - 1);
            } else {
                param.put("jobType", "");
            }
            param.put("workArdess", addressId);
            param.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size is sent as the string "20".
            param.put("size", "20");
            param.put("seacheName", srach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is asynchronous; the callbacks below update views directly.
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据智能搜索职位列表信息", "https://api.example/recruitment/seach-position-list", param.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes object) {
                dismissDialog();
                // A state of 0 is treated as success; any other state takes the failure path.
                if (object.getState() == 0) {
                    //成功
                    List<JobRes.DataBean.RecordsBean> rows = object.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page hides the list and shows the empty-state view kong
                        // in its place.
                        if (rows.size() == 0) {
                            //说明没数据了
                            refreshLayout.setVisibility(View.GONE);
                            kong.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            kong.setVisibility(View.GONE);

                        }
                        // Each successful refresh builds a new adapter over allRows and resets the
                        // list's scroll.
                        allRows.clear();
                        allRows.addAll(rows);
                        // The "no results" toast is shown only when a keyword was searched.
                        if (allRows.size()==0&&StringUtils.isNotEmpty(srach)){
                            ToastOnUi.bottomToast("暂无搜索结果");
                        }
                        adapter = new MainMyAdapter(context, allRows,"");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page on load-more marks the list as having no more data and
                        // adds nothing.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // The adapter is still null when a load-more succeeds before any refresh
                        // has succeeded.
                        if (adapter == null) {
                            adapter = new MainMyAdapter(context, allRows,"");
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    //失败
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // The page is stepped back so that the next load-more requests the same
                        // page again.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    // The server state and message are passed to Error, which is outside this
                    // class.
                    Error(object.getState(), object.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // A transport failure rolls back the page the same way as a server-side
                    // failure.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * One handler serves the back button and the three filter headers.
     */
    @OnClick({R.id.back, R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            case R.id.lin_chose_address:
                // Each action runs only when isFastClick() returns true; the same guard wraps the
                // two menus below.
                if (isFastClick()) showPickerView();
                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    // The header is highlighted with an up arrow while the menu is open; the
                    // dismiss listener restores it.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    // Each tap builds a new full-screen popup from pop_all_job, the same layout
                    // the sort menu uses.
                    View pop = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPoptype = new PopupWindowCompat(pop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
                    //设置外部区域是否可点击
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    // A translucent background is drawn over the content under the menu.
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));//半透明背景
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View places_view = allJobPoptype.getContentView();
                    LinearLayout ll_bac = places_view.findViewById(R.id.ll_bac_all_job);
                    MyGridView mGridView = places_view.findViewById(R.id.gridview);
                    // Tapping the background area outside the grid closes the menu without
                    // changing the filter.
                    ll_bac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) allJobPoptype.dismiss();
                        }
                    });
                    final List<String> titles = new ArrayList<>();
                    titles.add("全部类型");
                    titles.add("普聘");
                    titles.add("急聘");
                    titles.add("猎聘");
                    WorkAreaGridAdapter gridAdapter = new WorkAreaGridAdapter(context, titles);
                    mGridView.setAdapter(gridAdapter);
                    // The currently applied type is highlighted when the menu opens.
                    gridAdapter.setSelectedPosition(jobType);
                    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(titles.get(position));
                            // The grid position becomes jobType directly; for example, the third
                            // entry gives jobType 2, which is sent as 1.
                            jobType = position;
                            requestData(true);
                            Log.e("jobType", jobType + "");
                            allJobPoptype.dismiss();
                        }
                    });
                    // The header colour and arrow are restored however the popup closes.
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
            case R.id.lin_chose:
                if (isFastClick()) {
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View pop = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPop = new PopupWindowCompat(pop, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
                    //设置外部区域是否可点击
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));//半透明背景
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View places_view = allJobPop.getContentView();
                    LinearLayout ll_bac = places_view.findViewById(R.id.ll_bac_all_job);
                    MyGridView mGridView = places_view.findViewById(R.id.gridview);
                    ll_bac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) allJobPop.dismiss();
                        }
                    });
                    // The order of these titles fixes the meaning of sort and therefore the value
                    // sent to the server.
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("佣金排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");
                    WorkAreaGridAdapter gridAdapter = new WorkAreaGridAdapter(context, sortTitles);
                    mGridView.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(sort);
                    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvAllJob.setText(sortTitles.get(position));
                            // The grid position becomes sort, and the list reloads from page one.
                            sort = position;
                            requestData(true);
                            Log.e("sort", sort + "");
                            allJobPop.dismiss();
                        }
                    });
                    // The sort header colour and arrow are restored whenever this popup closes.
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


    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; it must contain every id bound to this activity.
        return R.layout.more_seachjob_activity;
    }
}
