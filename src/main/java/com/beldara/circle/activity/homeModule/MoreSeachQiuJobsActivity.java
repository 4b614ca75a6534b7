/*
 * Shows a searchable, paged list of job records fetched from a remote position-list endpoint,
 * filtered by work region, job type and sort order. A search can start in several ways: the
 * keyboard's send or Enter action, a search text passed in the launching intent, pull-to-refresh,
 * or a choice in the region picker or one of the two dropdown grids. Each of these paths ends in
 * loadJobList. The fields srach, sort, jobType, addressId and current hold the filter and page
 * state that each request reads, and allRows is the list the adapter displays. A refresh rebuilds
 * allRows and creates a new adapter from page 1, while a load-more only appends to allRows and
 * notifies the existing adapter.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.beldara.circle.adapter.MainMyQiuAdapter;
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

public class MoreSeachQiuJobsActivity extends BaseActivity {


    /**
     * Search text sent as searchName, where an empty string means no text filter. initViewAndData
     * overwrites it from the intent, and the value is null when the intent has no data extra.
     */
    String srach="";
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Shown in place of refreshLayout when a refresh returns no records; loadJobList swaps the
     * visibility of the two.
     */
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
    /**
     * Position chosen in the sort grid, from 0 to 3. The request sends sort + 1, so the default 0
     * is sent as 1.
     */
    int sort = 0;
    /**
     * Position chosen in the type grid, from 0 to 3, where 0 is the first grid entry.
     */
    int jobType = 0;
    boolean editarea = false;
    boolean job = false;
    @Override
    public int getLayoutId() {
        return R.layout.more_seach_qiu_job_activity;
    }

    @Override
    protected void initViewAndData() {

        initJsonData();
        regionAll();

        // Starts with the app-wide region name and id, so every request filters by that region
        // until the picker supplies a county id.
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;


        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Both the IME send action and a hardware Enter key start a search. keyEvent is
                // null for a pure IME action, so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Enter produces a down event and an up event. Only the down event searches;
                    // the up event is consumed by returning true, so one key press sends one
                    // request.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // An empty field sets srach to an empty string, so the search reruns without a
                    // text filter instead of reusing the last text.
                    if (StringUtils.isNotEmpty(textView.getText().toString())) {
                        srach = textView.getText().toString();
                    } else {
                        srach = "";
                    }

                    // The loading dialog opened here is closed in loadJobList's callbacks, on both
                    // success and failure.
                    showDialog("");
                    loadJobList(true);
                    //收起键盘
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editName.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {

                // When CheckWork() is false, no request is made and the refresh indicator is
                // finished as failed, so it does not keep spinning.
                if (CheckWork()) {
                    current = 1;
                    loadJobList(true);
                }else{
                    refreshLayout.finishRefresh(false);
                }


            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (CheckWork()) {
                    // The page number is advanced before the request is sent. onFailed steps it
                    // back, so the next load-more asks for the same page.
                    current++;

                    loadJobList(false);
                }else{
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

        // Focus and the keyboard are raised at once so the user can type a search straight away.
        editName.requestFocus();
        showInputMethod(editName);

        // A search text passed by the caller under the data extra runs a search as soon as the
        // screen opens.
        srach = getIntent().getStringExtra("data");

        if (StringUtils.isNotEmpty(srach)){
            editName.setText(srach);
            showDialog("");
            loadJobList(true);
        }
    }


    /**
     * Opens a three-level region picker. A confirmed choice shows the third-level name and reruns
     * the search for that area.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(MoreSeachQiuJobsActivity.this.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2).get(options3);
                // Only the third-level name is displayed. The full joined text goes to
                // queryAssignmentID, which resolves it to ids.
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
                .setSelectOptions(0, 0, 3)  //默认选中项
                .build();
        // The lists are nested by index. options2Items.get(i) holds the second-level names under
        // first-level item i, and options3Items.get(i).get(j) holds the third-level names under
        // that pair, which is how the selection listener reads them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Region id sent as workAddress. It is set from the app at start and replaced by a county id
     * from the picker.
     */
    private String addressId;


    /**
     * Turns the picker's joined text back into a county id, passing each resolved id into the
     * lookup for the next level, then reloads from page 1.
     */
    private void queryAssignmentID(String txt) {
        // The two-space separator matches the one used to join the three names in showPickerView,
        // so "P  C  D" splits into P, C and D. The -1 limit keeps empty trailing parts, so
        // names[2] exists even when the last name is empty.
        String[] names = txt.split("  ", -1);
        int provinceId = returnProvince(names[0]);
        int cityId = returnCity(names[1], provinceId);
        int countyId = returnCounty(names[2], cityId);
        // Only the county id is kept. The province and city ids serve only as inputs to the next
        // lookup.
        addressId = countyId + "";
        loadJobList(true);
    }


    /**
     * Page number sent as current. It starts at 1 and is reset to 1 by every refresh.
     */
    private int current = 1;
    MainMyQiuAdapter adapter;
    /**
     * Backing list shared with the adapter. A refresh clears and refills it; a load-more appends
     * to it.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Builds the filter JSON from the current fields and posts it. isRefresh decides whether the
     * result replaces the list from page 1 or is appended as the next page, and it also decides
     * which indicator the callbacks finish.
     */
    private void loadJobList(boolean isRefresh) {

        if (isRefresh){
            current = 1;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("current",current);
            // For example, choosing the third sort entry stores position 2, which is sent as 3.
            json.put("sort",sort + 1);  //1:综合排序；2：佣金排序；3:薪资排序；4:时间排序
            // jobType holds the picker position. Position 0 (all types) is sent as an empty
            // string; other positions are sent as they are, so position 2 is sent as 2.
            if (jobType != 0) { //类型 0：全部；1:普聘；2:急聘； 3:猎聘
                json.put("jobType",jobType);
            } else {
                json.put("jobType","");
            }
            json.put("workAddress",addressId);   //工作地
            json.put("humanId",PreferenceUtils.getString(context,"humanid",""));    //人id
            json.put("size","20");
            json.put("searchName",srach);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据智能搜索职位列表信息", "https://api.example/alipay/bolecircle/mp/comprehensive/position-list",json.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes jobRes) {
                dismissDialog();

                // State 0 is treated as success. Any other state finishes the indicator as failed
                // and passes the state and message to Error.
                if (jobRes.getState() == 0){

                    List<JobRes.DataBean.RecordsBean> list = jobRes.getData().getRecords();
                    if (isRefresh){
                        // The empty view replaces the list only on a refresh; an empty load-more
                        // page leaves the shown list as it is.
                        if (list.size() == 0){
                            refreshLayout.setVisibility(View.GONE);
                            kong.setVisibility(View.VISIBLE);
                        }else{
                            refreshLayout.setVisibility(View.VISIBLE);
                            kong.setVisibility(View.GONE);
                        }

                        allRows.clear();
                        allRows.addAll(list);
                        // The no-results toast appears only when a text search found nothing, not
                        // when the filters alone return an empty list.
                        if ((allRows.size() == 0) && (StringUtils.isNotEmpty(srach))){
                            ToastOnUi.bottomToast("暂无搜索结果");
                        }

                        // A new adapter is created on each refresh, and later load-more pages
                        // notify this same instance.
                        adapter = new MainMyQiuAdapter(context,allRows,"",10);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (list.size() == 0) {
                            // An empty page is taken as the end of the results, and the footer is
                            // told that no more data remains.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(list);
                        }

                        // adapter stays null until the first successful refresh, so rows appended
                        // before then are not shown.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);
                    }

                }else{

                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }

                    Error(jobRes.getState(),jobRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the increment made in onLoadMore. A failed refresh needs no undo
                    // because current is already 1.
                    current--;
                }
            }
        });

    }


    /**
     * A new popup is built on every open. These fields hold the latest one so that its own
     * listeners can dismiss it.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;

    @OnClick({R.id.back, R.id.lin_chose, R.id.lin_chose_address,R.id.lin_chose_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            case R.id.lin_chose_address:
                // Each chooser opens only when isFastClick() returns true.
                if (isFastClick()) {
                    showPickerView();
                }

                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    // While the popup is open, the header uses mainColor with the up arrow. The
                    // dismiss listener below restores the other color and the down arrow.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View allJobView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    //设置pop窗体的宽高
                    allJobPoptype = new PopupWindowCompat(allJobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    // Not focusable, so the popup does not take key focus from the window.
                    allJobPoptype.setFocusable(false);
                    // A translucent dark backdrop that, at MATCH_PARENT size, covers the area
                    // below the header.
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);

                    View contentView = allJobPoptype.getContentView();
                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    // Tapping the backdrop container closes the popup.
                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });

                    // The titles are listed in type-code order, so a grid position is exactly the
                    // value stored in jobType.
                    final List<String> typeTitles = new ArrayList<>();
                    typeTitles.add("全部类型");
                    typeTitles.add("普聘");
                    typeTitles.add("急聘");
                    typeTitles.add("猎聘");

                    final WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, typeTitles);
                    gridview.setAdapter(adapter);
                    // Grid positions match the typeTitles order, so the stored jobType highlights the
                    // current choice.
                    adapter.setSelectedPosition(jobType);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(typeTitles.get(position));

                            // Stores the position and reloads from page 1 with the new type. The
                            // popup is closed after the request starts.
                            jobType = position;

                            loadJobList(true);
                            Log.e("jobType",jobType+"");
                            allJobPoptype.dismiss();
                        }
                    });
                    //设置pop 被隐藏时的监听
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
                // Same popup flow as the type chooser, but the choice sets the sort order in sort.
                case R.id.lin_chose: {
                    if (isFastClick()) {
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View allJobView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    //设置pop窗体的宽高
                    allJobPop = new PopupWindowCompat(allJobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);

                    View contentView = allJobPop.getContentView();
                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });

                    // Positions 0 to 3 map to request codes 1 to 4 through the sort + 1 in
                    // loadJobList.
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("佣金排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");

                    final WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, sortTitles);
                    gridview.setAdapter(adapter);
                    // The stored sort position highlights the current order; positions follow
                    // sortTitles.
                    adapter.setSelectedPosition(sort);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvAllJob.setText(sortTitles.get(position));

                            // Reloads from page 1 in the new order.
                            sort = position;

                            loadJobList(true);

                            Log.e("sort",sort+"");

                            allJobPop.dismiss();
                        }
                    });
                    //设置pop 被隐藏时的监听
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivAllJob.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                }
                break;


        }
    }
}
