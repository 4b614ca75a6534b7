/*
 * Shows a paged, filterable list of job positions inside a pull-to-refresh layout. The filter
 * state is kept in fields: search text, sort index, job type and region id. The region picker, the
 * two popup grids and the "search_msg" event each change one of these and call
 * loadPositions(true), and pull-down and pull-up gestures call it with true or false.
 * loadPositions posts the filters and page number as JSON. A successful refresh replaces allRows
 * and builds a fresh adapter, and a successful load-more appends to allRows. A generation counter
 * and a page rollback keep paging consistent when refresh and load-more replies interleave.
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
import com.beldara.circle.adapter.MainMyQiuAdapter;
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

public class SearchPositionQiuFragment extends BaseFragment {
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
    @BindView(R.id.pp_PageStatus)
    PageStatus mPageStatus;
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    MainMyQiuAdapter adapter;
    /**
     * Holds the popup grid position, not the value sent to the server; loadPositions maps it
     * before sending.
     */
    int sort=0;//排序0.综合排序 1.薪资 2.发布时间
    /**
     * Sent to the server unchanged as jobType, so the type popup's titles must stay in the order
     * of these codes.
     */
    int jobType=0;//用工类型 0，全部 1，普聘 2，急聘 3，猎聘
    /**
     * Only read in setUserVisibleHint; when true, becoming visible reloads the list and relabels
     * the address bar from preferences.
     */
    boolean editarea = false;
    /**
     * When true, the request also carries boleFunction read from res, so res must be set before
     * job is.
     */
    boolean job = false;
    /**
     * 1-based page index: reset to 1 on refresh, advanced before a load-more request and stepped
     * back if that request fails.
     */
    private int current = 1; //第几页
    /**
     * Bumped on every refresh so a load-more reply from an earlier query is not appended.
     */
    private int loadGeneration = 0;

    /**
     * Accumulates the records of every page loaded since the last refresh; a successful refresh
     * clears and refills it before a new adapter is made from it.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows=new ArrayList<>();
    /**
     * Sent as workAddress; seeded from the app singleton and replaced with a county id by
     * queryAssignmentID.
     */
    private String addressId;
    FunctionSingeRes res;
    /**
     * Sent as searchName; starts empty and is replaced by the text of each "search_msg" event.
     */
    String searchContent="";

    @Override
    public int getLayoutId() {
        return R.layout.fra_search_position_qiu;
    }

    @Override
    protected void initViewAndData() {
        initJsonData();
        regionAll();
        // The first query uses the app-wide address name and id until the user picks another
        // region.
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId=BoleCircleApp.getInstance().addressId;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If CheckWork returns false, the gesture is ended as failed and no request goes
                // out.
                if (!CheckWork()) {
                    SearchPositionQiuFragment.this.refreshLayout.finishRefresh(false);
                } else {
                    current = 1;
                    loadPositions(true);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SearchPositionQiuFragment.this.refreshLayout.finishLoadMore(false);
                } else {
                    // The page number moves forward before the request so loadPositions sends the
                    // next page; a failed reply steps it back.
                    current++;
                    loadPositions(false);
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI mEventBusRefreshUI) {
        super.onEventMainThread(mEventBusRefreshUI);
        // Only the search event reloads, and the new keyword is applied from page one.
        if (mEventBusRefreshUI.getRefreshFlag().equals("search_msg") ) {
            searchContent = mEventBusRefreshUI.getRefreshMessage();
            loadPositions(true);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//界面可见的时候
            if (editarea) {//如果是false的话代表区域没有变，如果是true代表区域有修改列表需要刷新
                // The label comes from preferences and falls back to the given default when
                // nothing is stored; addressId is left unchanged here.
                tvAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
                loadPositions(true);

            }
        }
    }

    /**
     * 加载职位信息
     */
    private void loadPositions(final boolean refresh) {
        // A refresh restarts at page one and bumps loadGeneration, which makes any load-more reply
        // still in flight stale.
        if (refresh) {
            current = 1;
            loadGeneration++;
            showDialog("");
        }
        // Captured per request so the callbacks can tell whether a refresh started after this call
        // was made.
        final int generation = loadGeneration;
        JSONObject object = new JSONObject();
        try {
            object.put("searchName",searchContent);
            object.put("current",current);
            // The grid index is shifted before sending: position 0 sends 1, position 1 sends 3 and
            // position 2 sends 4.
            if(sort==0){
                object.put("sort",1);
            }else{
                object.put("sort",sort+2);
            }
            object.put("jobType",jobType);
            object.put("workAddress",addressId);
            if(job){
                object.put("boleFunction",res.getBoleFunction());
            }
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("size","20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks call dismissDialog first, even though only a refresh called showDialog.
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据条件查询职位列表", "https://test-new.example/alipay/bolecircle/mp/comprehensive/position-list", object.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes t) {
                dismissDialog();
                // State 0 counts as success. Any other state ends the gesture as failed and passes
                // the state and message to Error.
                if(t.getState()==0){
                    List<JobRes.DataBean.RecordsBean> records = t.getData().getRecords();
                    if (refresh) {
                        // An empty first page switches the page status to the empty view, and the
                        // list is still replaced so that old rows disappear.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(records);
                        adapter = new MainMyQiuAdapter(context,allRows,"",4);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);

                    } else {
                        // A refresh started after this request, so these records belong to an
                        // older query and are dropped while the gesture ends as failed. Example:
                        // page 3 is loading when the sort changes, generation is 4 and
                        // loadGeneration is 5, so nothing is appended.
                        if (generation != loadGeneration) {
                            refreshLayout.finishLoadMore(false);
                            return;
                        }
                        // An empty page tells the layout there is no more data instead of
                        // appending.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // Covers a load-more reply that arrives before any refresh has built an
                        // adapter.
                        if (adapter == null) {
                            adapter = new MainMyQiuAdapter(context,allRows,"",4);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // The page is rolled back only when no refresh has happened since, because
                        // a refresh has already set current to 1 and that value must stay.
                        // Example: a request for page 3 fails with no refresh in between, current
                        // returns to 2, and the next pull-up asks for page 3 again.
                        if (generation == loadGeneration) {
                            current = current - 1;
                        }
                    }
                    Error(t.getState(),t.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // On a network failure the gesture ends and the page rolls back as for a non-zero
                // state, but Error is not called.
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    if (generation == loadGeneration) {
                        current = current - 1;
                    }
                }
            }
        });
    }
    @OnClick({R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_chose_address://修改工作区域
                if (isFastClick()) {
                    showPickerView();

                }
                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    // A new full-size popup is inflated on each tap and dropped below the type
                    // bar. Touching outside it or tapping its backdrop container dismisses it.
                    final View popupView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPoptype = new PopupWindowCompat(popupView, ViewGroup.LayoutParams. MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    // Overrides the focusable flag passed to the constructor.
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    //拿到弹出布局里的屏幕
                    //首先拿到弹出框的contentView
                    View contentView = allJobPoptype.getContentView();
                    //然后再通过这个获取每个控件
                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPoptype.isShowing()){
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    // Grid positions are stored directly as jobType, so this order must match the
                    // jobType codes.
                    final List<String> titles = new ArrayList<>();
                    titles.add("全部类型");
                    titles.add("普聘");
                    titles.add("急聘");
                    titles.add("猎聘");

                    WorkAreaGridAdapter adapter2 = new WorkAreaGridAdapter(context, titles);
                    gridview.setAdapter(adapter2);
                    // Highlights the current choice when the popup opens.
                    adapter2.setSelectedPosition(jobType);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(titles.get(position));
                            jobType = position;
                            // Reloads before dismissing; the dismiss listener then restores the
                            // bar's color and arrow.
                            loadPositions(true);
                            allJobPoptype.dismiss();
                        }
                    });

                    // Runs on every dismissal path (item tap, backdrop tap or outside touch), so
                    // the bar's highlight is always reset.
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
                    // Same popup setup as the type bar, anchored below the sort bar.
                    final View popupView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    allJobPop = new PopupWindowCompat(popupView, ViewGroup.LayoutParams. MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    //拿到弹出布局里的屏幕
                    //首先拿到弹出框的contentView
                    View contentView = allJobPop.getContentView();
                    //然后再通过这个获取每个控件
                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPop.isShowing()){
                                allJobPop.dismiss();
                            }
                        }
                    });
                    // Positions 0 to 2 are stored as sort, and loadPositions translates them
                    // before sending.
                    final List<String> sortTitles = new ArrayList<>();
                    sortTitles.add("综合排序");
                    sortTitles.add("薪资排序");
                    sortTitles.add("时间排序");

                    WorkAreaGridAdapter adapter2 = new WorkAreaGridAdapter(context, sortTitles);
                    gridview.setAdapter(adapter2);
                    adapter2.setSelectedPosition(sort);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvAllJob.setText(sortTitles.get(position));
                            sort = position;
                            loadPositions(true);
                            Log.e("sort","" + sort);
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
    /**
     * 选择地址
     */
    private void showPickerView() {// 弹出选择器
        // The listener receives three indices into the nested option lists. The three names are
        // joined with two spaces so that queryAssignmentID can split them again.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // Only the third-level name is shown on the address bar.
                tvAddress.setText(options3Items.get(options1).get(options2).get(options3));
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

                //设置选中位置
                .build();

        // The three lists are handed over after build; the second and third levels are indexed by
        // the selection above them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * 根据选择的区域查询对应的区域ID并刷新列表
     */
    private void queryAssignmentID(String address) {
        // Limit -1 keeps trailing empty fields, so str still has three entries when the last name
        // is empty. Example: "A  B  C" gives ["A","B","C"], and "A  B  " gives ["A","B",""].
        String[] str = address.split("  ", -1);
        // Ids are resolved top-down, each lookup receiving the id found one level up.
        int provinceId = returnProvince(str[0]);
        int cityID = returnCity(str[1], provinceId);
        int countyID = returnCounty(str[2], cityID);

        // The county id becomes the region filter as a decimal string, for example 42 becomes
        // "42", and the list reloads from page one.
        addressId=""+countyID;
        loadPositions(true);
    }
}
