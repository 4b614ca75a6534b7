/*
 * Shows a paged job list for job seekers. The list is filtered by region, sort order, screening
 * choices, function choices and, for the nearby tab, the device or a searched location. Every
 * filter lives in a field, and each change resets to page one and calls loadJobList(true).
 * loadJobList builds a JSON body from those fields, posts it, and on the UI callback either
 * replaces or extends allRows, which backs the adapter. Results from ScreeningActivity,
 * SeachAddressActivity and the EventBus messages "regionset" and "workName" feed the same fields
 * and then reload the list.
 */
package com.beldara.circle.fragment.homeModule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ChoiceTwoActivity;
import com.beldara.circle.activity.homeModule.ScreeningActivity;
import com.beldara.circle.activity.homeModule.SeachAddressActivity;
import com.beldara.circle.activity.homeModule.utils.SwitchUtil;
import com.beldara.circle.adapter.MainMyQiuAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field state is only read by loadJobList when a request is built, so any new filter must be
 * stored in a field before that call.
 */
public class MoreJobsQiuFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_fujin)
    TextView tvfujin;
    @BindView(R.id.tv_zuixin)
    TextView tvzuixin;
    @BindView(R.id.tv_tuijian)
    TextView tvtuijian;
    @BindView(R.id.kong)
    LinearLayout kong;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.lin_address)
    LinearLayout linaddress;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.lin_location)
    LinearLayout linlocation;
    @BindView(R.id.tv_shanxuan_num)
    TextView tv_shanxuan_num;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;

    /**
     * Stays null until the first successful response. Each successful refresh rebuilds it so that
     * it picks up the current sort value.
     */
    MainMyQiuAdapter adapter;
    /**
     * Sort codes sent to the server: 1 for recommend, 4 for newest, 5 for nearby. The sort popup
     * sets 1, 3 or 4 from the grid position.
     */
    int sort = 1;
    /**
     * Built fresh on every tap of the sort chooser, so the listeners below always refer to the
     * popup now on screen.
     */
    private PopupWindowCompat allJobPop;
    /**
     * When true, loadJobList reads res.getBoleFunction(), so res must already be set before this
     * flag is turned on.
     */
    boolean job = false;
    FunctionSingeRes res;
    /**
     * One-based page index. Refresh sets it to 1, load-more adds 1, and a failed load-more steps
     * it back.
     */
    private int current = 1;
    /**
     * The one list the adapter holds. Refresh clears it and refills it, and load-more appends to
     * it, so the adapter sees both without being replaced.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Parsed function choices from the "workName" event. Its size is shown as the filter count.
     */
    private List<FunctionBeanRes> eventBusData = new ArrayList<>();


    /**
     * The four screening values from ScreeningActivity. They default to 0 and are sent only above
     * the thresholds checked in loadJobList.
     */
    private int salary;
    private int education;
    private int natureOfBusiness;
    private int theCompanySize;
    /**
     * Function IDs stored as strings and sent as "industry" only when the list is not empty.
     */
    private List<String> boleIndustry = new ArrayList<>();//存ID
    private PopupWindowCompat allJobPoptype;

    /**
     * Both values are left out of the request while they are 0.
     */
    private int positionType = 0;//  岗位工种ID
    private int publishSource = 0;//    搜索类型

    /**
     * Filled from the SeachAddressActivity result. In that result, X is parsed into latitude and Y
     * into longitude.
     */
    private String work_address;//工作地点
    private String workAddressX;//工作地点纬度
    private String workAddressY;//工作地点经度
    private String regionName;  //工作地点城市
    /**
     * A value of 0.0 means no position. loadJobList sends each coordinate only when it is
     * positive, so resetting both to 0.0 drops the location filter.
     */
    private Double longitude = 0.0;   //经度
    private Double latitude = 0.0;   //纬度

    /**
     * Created only once the nearby tab asks for a location, which is why onDestroy checks it for
     * null.
     */
    private LocationManager mLocationMgr;
    /**
     * Labels for the GPS and network providers, used in the "unavailable" message when no provider
     * is enabled.
     */
    private Map<String, String> providerMap = new HashMap<>();
    private String workName;//选中的岗位名
    /**
     * Set by the filter button and cleared after one "workName" event, so that event is acted on
     * only when this screen started the choice.
     */
    private boolean isShanxuan;//是否是选中的


    /**
     * Region ID sent as "workAddress". It starts from the app-wide value and is replaced by the
     * region picker or the "regionset" event.
     */
    private String addressId;  //地址

    /**
     * Prepares location access, loads the region data, takes the app's current region, wires
     * pull-to-refresh and load-more, then fetches page one.
     */
    @Override
    protected void initViewAndData() {
        providerMap.put(LocationManager.GPS_PROVIDER, "卫星定位");
        providerMap.put(LocationManager.NETWORK_PROVIDER, "网络定位");
        SwitchUtil.checkLocationIsOpen(getContext(), "需要打开定位功能才能查看定位信息");
        // Only asks for permission here. The location is not read until the nearby tab is tapped.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
        // Both calls run before the picker or queryAssignmentID can use the region data.
        initJsonData();
        regionAll();
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;

        // Pull-to-refresh restarts at page one. loadJobList(true) also resets current itself.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                loadJobList(true);
            }
        });
        // Load-more asks for the next page. If the request fails, the page is stepped back so the
        // same page is asked for again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current = current + 1;
                loadJobList(false);
            }
        });
        // First load, with the default sort of 1 and no extra filters.
        loadJobList(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_jobqiu_activity;
    }

    /**
     * Starts a single location fix for the nearby sort. If the permission is not granted, it asks
     * for it, shows a hint and closes the dialog the tab opened, so the user has to tap the tab
     * again.
     */
    @SuppressLint("MissingPermission")
    private void initLocation() {
        //获取定位服务
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            Toast.makeText(getActivity(), "请授予定位权限并开启定位功能", Toast.LENGTH_SHORT).show();
            // The nearby tab showed a dialog before calling this method, and no request will close
            // it on this path.
            dismissDialog();
            return;
        }
        mLocationMgr = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // The passive provider, with zero time and zero distance, takes fixes that other apps
        // obtain, so a location may arrive before the best provider produces one.
        mLocationMgr.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, mLocationListener);
        // Asks for fine accuracy at low power, allowing cost and needing altitude and bearing.
        // getBestProvider uses these to rank the providers.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(true);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // With enabledOnly set to true, only an enabled provider can be returned. Null means none
        // matched.
        String bestProvider = mLocationMgr.getBestProvider(criteria, true);
        if (bestProvider != null && mLocationMgr.isProviderEnabled(bestProvider)) {
            // Minimum interval of 100 ms and zero distance, so the first fix triggers onChanged
            // straight away.
            mLocationMgr.requestLocationUpdates(bestProvider, 100, 0.0f, mLocationListener);//开启监听
        } else {
            // No list request is made on this path, so the list keeps its previous rows.
            tv_location.setText(providerMap.get(bestProvider) + "不可用");
            dismissDialog();
        }
    }

    /**
     * Only onLocationChanged has a body. Status and provider on/off changes are ignored.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Stores the fix, reverse-geocodes it into a place label, reloads the list with the new
     * coordinates and then stops updates, so each nearby tap uses one fix.
     */
    public void onChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        //使用地理编码
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            // Asks for at most one address. An empty result leaves the label unchanged, but the
            // list still reloads.
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (list.size() != 0) {
                Address address = list.get(0);
                String featureName = address.getFeatureName();
                if (featureName != null) {
                    tv_location.setText(address.getFeatureName());
                } else {
                    // Used when the address has no feature name, for example when only address
                    // lines come back.
                    tv_location.setText(address.getAddressLine(1));
                }
            }
            // The list reloads whether or not geocoding succeeds, because the coordinates are
            // already stored.
            loadJobList(true);
        } catch (IOException e) {
            e.printStackTrace();
            loadJobList(true);
        }
        // Removing the listener here also covers the passive registration, since both use the same
        // listener.
        mLocationMgr.removeUpdates(mLocationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationMgr != null) {
            mLocationMgr.removeUpdates(mLocationListener);
        }
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        if (eventBusRefreshUI.getRefreshFlag().equals("regionset")) {
            tvAddress.setText(BoleCircleApp.getInstance().addressName);
            addressId = BoleCircleApp.getInstance().addressId;
            loadJobList(true);
        }
        if (eventBusRefreshUI.getRefreshFlag().equals("workName")) {
            // Any other screen posting "workName" is ignored here because isShanxuan is false.
            if (isShanxuan) {//只处理从筛选按钮发起的选择结果
                workName = eventBusRefreshUI.getRefreshMessage();
                current = 1;
                if (StringUtils.isEmpty(workName)) {
                    eventBusData.clear();
                } else {
                    // Text of 5 characters or fewer is treated as no selection. For example, "[]"
                    // has length 2, so the list is cleared without parsing.
                    if (workName.length() > 5) {//防空
                        eventBusData = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                        }.getType());//数据convert
                    } else {
                        eventBusData.clear();
                    }
                }
                // Gson can return null for input such as "null", which is why null is checked
                // before size.
                if (eventBusData == null || eventBusData.size() == 0) {
                    iv_shaixuan.setImageResource(R.mipmap.arrow_down_grey);
                    tv_shanxuan_num.setText("");
                    boleIndustry.clear();
                } else {
                    iv_shaixuan.setImageResource(R.mipmap.arrow_down_blue);
                    tv_shanxuan_num.setText("" + eventBusData.size());
                    for (int i = 0; i < eventBusData.size(); i++) {
                        // The list was cleared when the filter button was tapped, so it now holds
                        // exactly this selection.
                        boleIndustry.add(eventBusData.get(i).getFunctionId() + "");
                    }
                }
                // Reset before reloading so a later, unrelated "workName" event is not applied.
                isShanxuan = false;
                loadJobList(true);
            }
        }
    }

    /**
     * Builds the request from the current filter fields and posts it. Refresh replaces the rows
     * and load-more appends them. On failure, refresh is marked as failed, or the page counter is
     * stepped back.
     */
    private void loadJobList(boolean isRefresh) {
        // Forces page one here, so callers do not have to reset current before a refresh.
        if (isRefresh) {
            current = 1;
            showDialog("");
        }
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            // Optional filters are added only when set, so a key that is missing means no filter
            // on the server side.
            if (positionType != 0) {
                object.put("jobType", positionType);
            }
            object.put("sort", sort);
            // Sent on every request, including before any region is known.
            object.put("workAddress", addressId);
            if (publishSource != 0) {
                object.put("searchType", publishSource);
            }
            if (job) {
                object.put("boleFunction", res.getBoleFunction());
            }
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size is sent as the string "10", while current is sent as a number.
            object.put("size", "10");
            // Thresholds per field: scale above 25, nature above 11, diploma above 2 and pay not
            // 0. For example, education 2 is left out and education 3 is sent.
            if (theCompanySize > 25) {
                object.put("scale", theCompanySize);
            }
            if (natureOfBusiness > 11) {
                object.put("nature", natureOfBusiness);
            }
            if (education > 2) {
                object.put("diploma", education);
            }
            if (salary != 0) {
                object.put("pay", salary);
            }
            if (boleIndustry.size() > 0) {
                object.put("industry", boleIndustry);
            }
            // Positive values only. The recommend and newest tabs reset both to 0.0, which removes
            // them from the request.
            if (longitude > 0) {
                object.put("longitude", longitude);
            }
            if (latitude > 0) {
                object.put("latitude", latitude);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback methods run on the UI thread, so they update the views directly.
        OkHttp3Utils.getInstance().doPostJson("求职者端职位列表-加入劳务派遣职位", "https://test.example/alipay/bolecircle/mp/comprehensive/position-list", object.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes jobRes) {
                dismissDialog();
                // A state of 0 is handled as success. Any other state goes to the failure branch
                // and to Error.
                if (jobRes.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> records = jobRes.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page hides the list and shows the empty view instead.
                        if (records.size() == 0) {
                            kong.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            kong.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        allRows.clear();
                        allRows.addAll(records);
                        // Rebuilt on refresh because the adapter is given the sort value, which
                        // may have changed since the last load.
                        adapter = new MainMyQiuAdapter(context, allRows, "", sort);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.resetNoMoreData();
                    } else {
                        if (records.size() == 0) {
                            // An empty page marks the end of the data. resetNoMoreData on the next
                            // refresh turns load-more back on.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // The adapter is built here if no refresh has succeeded yet.
                        if (adapter == null) {
                            adapter = new MainMyQiuAdapter(context, allRows, "", sort);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore, floored at 1. For example, if
                        // loading page 3 fails, current goes back to 2 and the next pull asks for
                        // page 3 again.
                        current = Math.max(1, current - 1);
                        refreshLayout.finishLoadMore(false);
                    }
                    // Passes the server state and message on for handling.
                    Error(jobRes.getState(), jobRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // Network failures get the same rollback as a non-zero state, but without calling
                // Error.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current = Math.max(1, current - 1);
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_tuijian, R.id.tv_zuixin, R.id.tv_fujin, R.id.lin_chose, R.id.lin_address, R.id.lin_location, R.id.tv_shanxuan, R.id.ll_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shanxuan:
                // Marks the next "workName" event as belonging to this screen and clears the old
                // function IDs before the new selection arrives.
                isShanxuan = true;
                boleIndustry.clear();
                startActivity(new Intent(context, ChoiceTwoActivity.class).putExtra("workName", workName));
                break;
            case R.id.tv_fujin:
                //附近
                tvtuijian.setTextColor(getResources().getColor(R.color.color666666));
                tvzuixin.setTextColor(getResources().getColor(R.color.color666666));
                tvfujin.setTextColor(getResources().getColor(R.color.mainColor));
                linaddress.setVisibility(View.GONE);
                linlocation.setVisibility(View.VISIBLE);
                // For nearby, the region row is swapped for the location row. The list reloads
                // only when onChanged receives a fix.
                sort = 5;
                // initLocation or onChanged closes this dialog, depending on which path runs.
                showDialog("");
                initLocation();
                break;
            case R.id.tv_zuixin:
                tvtuijian.setTextColor(getResources().getColor(R.color.color666666));
                tvzuixin.setTextColor(getResources().getColor(R.color.mainColor));
                tvfujin.setTextColor(getResources().getColor(R.color.color666666));
                linaddress.setVisibility(View.VISIBLE);
                linlocation.setVisibility(View.GONE);
                sort = 4;
                // Dropping the coordinates makes loadJobList leave out longitude and latitude.
                longitude = latitude = 0.0;
                loadJobList(true);
                break;
            case R.id.tv_tuijian:
                tvtuijian.setTextColor(getResources().getColor(R.color.mainColor));
                tvzuixin.setTextColor(getResources().getColor(R.color.color666666));
                tvfujin.setTextColor(getResources().getColor(R.color.color666666));
                linaddress.setVisibility(View.VISIBLE);
                linlocation.setVisibility(View.GONE);
                sort = 1;
                longitude = latitude = 0.0;
                loadJobList(true);
                break;
            case R.id.lin_location:
                Intent intent = new Intent(context, SeachAddressActivity.class);
                intent.putExtra("workAddressActivity", "workAddressActivity");
                // The result comes back as request code 100 with result code 101 and is handled in
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.lin_address:
                // isFastClick guards both pickers against a second popup from a repeated tap.
                if (isFastClick()) {
                    showPickerView();
                }

                break;
            case R.id.lin_chose:
                if (isFastClick()) {
                    tvAllJob.setTextColor(getResources().getColor(R.color.mainColor));
                    ivAllJob.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    // Full-screen popup shown below the sort row. The dimmed background and the
                    // tap handler on ll_bac_all_job let the user dismiss it by tapping outside the
                    // grid.
                    allJobPop = new PopupWindowCompat(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChose, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);
                    // Tapping the dimmed area closes the popup. The dismiss listener then restores
                    // the header colour and arrow.
                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    // The list position drives the sort code below, so the order of these three
                    // entries must stay as it is.
                    List<String> allCity = new ArrayList<>();
                    allCity.add("综合排序");
                    allCity.add("薪资排序");
                    allCity.add("时间排序");
                    WorkAreaGridAdapter mAdapter = new WorkAreaGridAdapter(context, allCity);
                    gridview.setAdapter(mAdapter);//配置适配器
                    // Highlights the entry of the current `sort` (综合 1, 薪资 3, 时间 4).
                    mAdapter.setSelectedPosition(sort == 1 ? 0 : sort - 2);

                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            tvAllJob.setText(allCity.get(i));
                            // The grid position maps to the sort code as on the other seeker lists:
                            // 综合 1, 薪资 3, 时间 4.
                            sort = i == 0 ? 1 : i + 2;
                            loadJobList(true);
                            Log.e("sort", sort + "");
                            allJobPop.dismiss();
                        }
                    });
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores the header style when the popup closes, whether or not a
                            // sort was picked.
                            tvAllJob.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivAllJob.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
            case R.id.ll_screening:
                // The result comes back as request code 101 with result code 102.
                startActivityForResult(new Intent(context, ScreeningActivity.class), 101);
                break;
        }
    }

    /**
     * Three-level region picker that starts at the first province, the first city and the fourth
     * county. The chosen county name goes into tvAddress, and the joined text is handed to
     * queryAssignmentID.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(option1).getPickerViewText()
                        + "  " + options2Items.get(option1).get(option2)
                        + "  " + options3Items.get(option1).get(option2).get(option3);
                tvAddress.setText(options3Items.get(option1).get(option2).get(option3));
                // The three names are joined with two spaces, which is the separator
                // queryAssignmentID splits on.
                queryAssignmentID(tx);

            }
        }).setTitleText("区域选择").setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3).build();
        // Uses the three region lists prepared in initViewAndData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //根据地址文字 查询 地址id
    private void queryAssignmentID(String region) {
        // A limit of -1 keeps empty trailing parts, so the joined picker text always gives three
        // entries.
        String[] split = region.split("  ", -1);
        // Each lookup is narrowed by the one before it: the province ID finds the city, and the
        // city ID finds the county.
        int provice = returnProvince(split[0]);
        int city = returnCity(split[1], provice);
        int county = returnCounty(split[2], city);
        // Only the county ID is sent as the region.
        addressId = county + "";
        loadJobList(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screening result code 102 is applied. Any value missing from the result resets
        // to 0, which removes that filter.
        if (requestCode == 101 && resultCode == 102) {
            salary = data.getIntExtra("salary", 0);
            education = data.getIntExtra("education", 0);
            natureOfBusiness = data.getIntExtra("natureOfBusiness", 0);
            theCompanySize = data.getIntExtra("theCompanySize", 0);
            positionType = data.getIntExtra("jobType", 0);
            publishSource = data.getIntExtra("publishSource", 0);
            loadJobList(true);
        } else if (requestCode == 100 && resultCode == 101) {
            work_address = data.getStringExtra("work_address");
            workAddressX = data.getStringExtra("workAddressX");
            workAddressY = data.getStringExtra("workAddressY");
            regionName = data.getStringExtra("city-ad");
            tv_location.setText(work_address);
            sort = 5;
            // The Y value becomes longitude and X becomes latitude, and both are parsed as decimal
            // numbers.
            longitude = Double.parseDouble(workAddressY);
            latitude = Double.parseDouble(workAddressX);
            loadJobList(true);
        }
    }

}
