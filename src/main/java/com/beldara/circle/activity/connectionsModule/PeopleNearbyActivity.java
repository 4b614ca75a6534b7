/*
 * Shows a paged list of nearby people from a location-based search request, with pull-to-refresh,
 * load-more and a location-permission gate. init registers refresh and load-more handlers that
 * share the page counter current, then checks fine-location permission: if denied it shows the
 * noPermiss panel and a dialog that requests it, otherwise it calls gps() and loads page 1.
 * initData posts the page, page size, stored humanId and current coordinates, then either replaces
 * or appends to allRows, which backs the adapter. On a failed load-more it steps current back.
 * onRequestPermissionsResult resumes the granted path, and the "more" menu can post an empty
 * location and close the screen.
 */
package com.beldara.circle.activity.connectionsModule;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.ConnectionsPeopleAdapter;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.ConnectionsRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.AlertDialog;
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

/*
人脉 附近的人
 */
public class PeopleNearbyActivity extends BaseActivity {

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
    @BindView(R.id.noPermiss)
    LinearLayout noPermiss;

    @Override
    protected void initViewAndData() {
        tvTitle.setText("附近的人");
        tvTitle.setVisibility(View.VISIBLE);
        init();
    }

    /**
     * Single backing list handed to every adapter instance; refreshes clear and refill it in
     * place, and load-more appends to it.
     */
    private ArrayList<ConnectionsRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    private ConnectionsPeopleAdapter adapter;

    private void init() {
        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false, no request is sent and the refresh animation
                // ends as failed.
                if (CheckWork()) {
                    current = 1;
                    initData(true);
                } else {
                    PeopleNearbyActivity.this.refreshLayout.finishRefresh(false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (CheckWork()) {
                    // The page advances before the request. initData moves it back on failure, so
                    // from page 3 a failed load asks for page 4 again next time.
                    current++;
                    initData(false);
                } else {
                    PeopleNearbyActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });
        // Runtime permission checks apply above API 22; on older devices the app loads directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                noPermiss.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                // The dialog's button requests the permission with ACCESS_FINE_LOCATION, which
                // onRequestPermissionsResult matches.
                new AlertDialog(context).builder().setTitle("申请定位权限").setMsg(getResources().getString(R.string.PERMISSIONS_LOCATION_TEXT)).setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompat.requestPermissions(PeopleNearbyActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION);
                    }
                }).show();
            } else {
                noPermiss.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // gps() runs before the first load, and initData sends whatever currentLatitude
                // and currentLongitude hold when it builds the request.
                gps();
                initData(true);
            }
        } else {
            noPermiss.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            gps();
            initData(true);
        }
    }

    /**
     * 1-based page index shared by refresh, load-more and the rollback paths in initData.
     */
    private int current = 1;

    /**
     * 列表数据
     */
    private void initData(final boolean refresh) {
        if (refresh) {
            // A refresh always restarts from the first page, whatever current held.
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size is sent as the string "20".
            jsonObject.put("size", "20");
            // Latitude is sent as locationX and longitude as locationY.
            jsonObject.put("locationX", currentLatitude);
            jsonObject.put("locationY", currentLongitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("定位信息获取列表", "https://api.server.example/bolecircle/search/list-connection-location", jsonObject.toString(), new GsonObjectCallback<ConnectionsRes>() {
            @Override
            public void onUi(ConnectionsRes connectionsRes) {
                // State 0 is treated as success; any other state goes to the rollback and Error
                // path.
                if (connectionsRes.getState() == 0) {
                    List<ConnectionsRes.DataBean.RecordsBean> rows = connectionsRes.getData().getRecords();
                    if (refresh) {
                        allRows.clear();
                        allRows.addAll(rows);
                        // Each successful refresh builds a new adapter over allRows and reattaches
                        // it, which resets the list.
                        adapter = new ConnectionsPeopleAdapter(PeopleNearbyActivity.this, context, allRows);
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the end of data; a non-empty page is appended.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // adapter is still null if a page arrives before any refresh has
                        // succeeded. In that case it is created here over allRows.
                        if (adapter == null) {
                            adapter = new ConnectionsPeopleAdapter(PeopleNearbyActivity.this, context, allRows);
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore so the same page is requested
                        // again.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(connectionsRes.getState(), connectionsRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only ends the animation and rolls back; unlike a non-zero
                // state, it does not call Error.
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_people_nearby;
    }

    @OnClick({R.id.iv_back, R.id.more, R.id.noPermiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            // Tapping the no-permission panel asks again with the same request code.
            case R.id.noPermiss:
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION);
                break;
            case R.id.more:
                //定位设置
                final Dialog dialog = new Dialog(context, R.style.BottomDialog);
                View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_people, null);
                dialog.setContentView(contentView);
                TextView tv_one = contentView.findViewById(R.id.tv1);
                TextView tv_four = contentView.findViewById(R.id.tv4);
                tv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upupGpss();
                        dialog.dismiss();
                        // finish() runs right after the request is queued, without waiting for
                        // upupGpss's response.
                        finish();
                    }
                });
                tv_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Read after setContentView, because the dialog assigns the layout params when it
                // attaches the view; the view was inflated with a null parent.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                // Stretches the sheet to the full screen width before the dialog is anchored to
                // the bottom.
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                break;
        }
    }

    /**
     * Posts the stored humanId with empty locationX and locationY. A successful response is
     * ignored, and only a transport failure calls dismissDialog.
     */
    public void upupGpss() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("locationX", "");
            jsonObject.put("locationY", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("每一次打开APP调取保存定位信息", "https://api.server.example/bolecircle/open-app-location", jsonObject.toString(), new GsonObjectCallback<AllNewMoudel>() {
            @Override
            public void onUi(AllNewMoudel allNewMoudel) {
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Calls the base handler first, then handles only the ACCESS_FINE_LOCATION request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_FINE_LOCATION: {
                // Only an explicit grant shows the list and loads page 1. An empty result array,
                // or a denial, leaves the noPermiss panel visible so the user can tap to ask
                // again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    noPermiss.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    gps();
                    initData(true);
                }
                return;
            }
        }
    }

}
