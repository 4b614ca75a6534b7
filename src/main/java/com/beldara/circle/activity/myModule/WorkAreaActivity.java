/*
 * Lets the user pick a work area from a grid. On setup it posts a fixed region id to the
 * region-list endpoint. On state 0 it fills the grid with a fixed first entry followed by each
 * returned region name. A tap shows the chosen name, highlights that cell and, 800 ms later, saves
 * the area id and name to preferences and closes. It also obtains the location service and queries
 * whether GPS is enabled.
 */
package com.beldara.circle.activity.myModule;

import android.location.LocationManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.bean.responseBean.AddressRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.MyGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkAreaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.gridview)
    MyGridView gridview;
    LocationManager locationManager;
    /**
     * Grid labels. Index 0 is the fixed city entry, so grid position p > 0 maps to element p-1 of
     * the response data.
     */
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String mLongitude = ""; //经度
    private String mLatitude = "";//纬度
    /**
     * This field and the id below hold the current selection; the delayed save task reads them
     * when it runs, not when it is scheduled.
     */
    private String WorkAreaActivity_2 = "";//区域名称
    private String WorkAreaActivityid = "";//区域id
    private String type = "";//类型
    @Override
    public int getLayoutId() {
        return R.layout.activity_work_area;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("区域选择");
        tvTitle.setVisibility(View.VISIBLE);
        type=getIntent().getStringExtra("type");
        JSONObject jsonObject = new JSONObject();
        try {
            // This same id is saved when the first grid entry is chosen, so that entry and the
            // request refer to one region.
            jsonObject.put("id", "610100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求地址列表", "https://test-new.example/basic/list-region", jsonObject.toString(), new GsonObjectCallback<AddressRes>() {
            @Override
            public void onUi(AddressRes load) {
                // The progress dialog is dismissed only on state 0 or on a network failure; with a
                // non-zero state, Error is called instead.
                if (load.getState() == 0) {
                    dismissDialog();
                    if (load.getState() == 0) {
                        titles.add("西安市");
                        for (int i = 0; i < load.getData().size(); i++) {
                            titles.add(load.getData().get(i).getRegionName());
                        }
                        WorkAreaGridAdapter adapter = new WorkAreaGridAdapter(context, titles);
                        gridview.setAdapter(adapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Example: if regions A and B are returned, titles is [西安市, A, B].
                                // Tapping position 2 selects data index 1, which is B, and stores
                                // B's name and its id as a string.
                                if (position==0){
                                    WorkAreaActivity_2="西安";
                                    WorkAreaActivityid="610100";
                                }else {
                                    WorkAreaActivity_2=load.getData().get(position-1).getRegionName();
                                    WorkAreaActivityid=load.getData().get(position-1).getRegionId()+"";
                                }
                                quyu.setText(WorkAreaActivity_2);
                                adapter.setSelectedPosition(position);
                                adapter.notifyDataSetChanged();
                                // Saving and closing wait 800 ms, so the highlighted cell stays
                                // visible for that time. The task runs on the Timer's own thread,
                                // and each tap schedules a new task, so two taps within the delay
                                // save twice and call finish twice.
                                TimerTask task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        PreferenceUtils.putString(context, "MY_WORKAREA_ID", WorkAreaActivityid);
                                        PreferenceUtils.putString(context, "MY_WORKAREA_NAME", WorkAreaActivity_2);
                                        finish();
                                    }
                                };
                                Timer timer = new Timer();
                                timer.schedule(task, 800);
                            }
                        });
                    }
                } else {
                    Error(load.getState(), load.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
        initLocalLView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.iv_back://标题栏返回按钮
                // The back button leaves only when isFastClick returns true.
                if (isFastClick()){
                    removeCurrentActivity();
                }
                break;
            default:
                break;
        }
    }
    /**
     * The GPS check's return value is not kept, so after this call only the locationManager field
     * has changed.
     */
    private void initLocalLView() {
        // 获取当前位置
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS是否可用
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
