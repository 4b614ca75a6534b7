/*
 * Shows nearby users as a swipeable card stack, loads them from the server page by page using the
 * device's location, and lets the user skip or follow the top card. If fine location is not yet
 * granted (checked only above API 22), a dialog explains why and then asks for it, and
 * onRequestPermissionsResult resumes the flow. Once location is available, gps() stores the most
 * accurate cached fix and uploads it through upupGps, and getData() requests page `current` with
 * those coordinates. Swiping, skipping and following all share listData and the adapter: when few
 * cards remain they advance current and fetch the next page, which getData appends. attentionNum
 * counts accepted follows and is shown when a later page comes back empty.
 */
package com.beldara.circle.circle.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.adapter.NearbyAdapter2;
import com.beldara.circle.circle.bean.NearByBean;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.fashare.stack_layout.StackLayout;
import com.fashare.stack_layout.transformer.StackPageTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PeopleNearbyActivity extends BaseTwoActivity {

    @BindView(R.id.stackView)
    StackLayout stackLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_attention_empty)
    RelativeLayout rl_attention_empty;
    @BindView(R.id.rl_attention_num)
    RelativeLayout rl_attention_num;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.tv_num)
    TextView tvAttentionNum;

    /**
     * Request code for the fine-location permission. onRequestPermissionsResult matches on it, and
     * gps() passes it too.
     */
    public final int ACCESS_FINE_LOCATION = 7;
    /**
     * Default coordinates sent with requests until gps() finds a cached fix. They are kept as
     * strings because they go straight into the JSON bodies.
     */
    public String currentLongitude = "108.847169";//当前经度
    public String currentLatitude = "34.245617";//当前纬度
    /**
     * Incremented once for each follow the server accepts. getData shows it only when a later page
     * has no records.
     */
    private int attentionNum;   //关注的人数
    /**
     * 1-based page index sent as "current". It is advanced before each request for the next page.
     */
    private int current = 1;
    private int itemPos = -1;
    /**
     * Backing list shared with NearbyAdapter2, in which index 0 is the card that the skip and
     * follow buttons act on. New pages are appended to the end, and cards are removed by skip and
     * by successful follows.
     */
    private List<NearByBean.DataBean.RecordsBean> listData = new ArrayList<>();
    /**
     * Built by the first non-empty page in getData. listData only gains items in that same branch,
     * so the isEmpty guards in OnClick also ensure the adapter exists before it is used.
     */
    private NearbyAdapter2 adapter;

    @Override
    protected void initViewAndData() {
        title.setText("附近的人");
        // Runtime permission checks run only above API 22. On older versions, location is read and
        // the list is loaded at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The system prompt appears only after the user taps the dialog's button, and the
                // result comes back in onRequestPermissionsResult with the same request code.
                new AlertDialog(mContext).builder().setTitle("申请定位权限")
                        .setMsg(getResources().getString(R.string.PERMISSIONS_LOCATION_TEXT)).setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(PeopleNearbyActivity.this, new String[]{Manifest.permission
                                .ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION);
                    }

                }).show();
            } else {
                // gps() runs before getData() so that the first page request carries the fresh
                // coordinates. If no fix is found, the previous values are sent.
                gps();
                getData();
            }
        } else {
            gps();
            getData();
        }
        // Fades the card stack in over 1000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        stackLayout.setAnimation(alphaAnimation);
        stackLayout.setOnSwipeListener(new StackLayout.OnSwipeListener() {
            @Override
            public void onSwiped(View swipedView, int swipedItemPos, boolean isSwipedRight, int itemLeft) {
                Log.d("PeopleNearbyActivity", "swipedItemPos = " + swipedItemPos);
                Log.d("PeopleNearbyActivity", "itemLeft = " + itemLeft);
                // When the library reports fewer than 5 items left, the next page is requested.
                // For example, current goes from 1 to 2 and getData appends up to 10 more cards.
                itemPos = itemLeft;
                if (itemLeft < 5) {
                    current++;
                    getData();
                }
            }
        });
    }

    @OnClick({R.id.ll_next, R.id.ll_attention, R.id.tv_more, R.id.backView})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                onBackPressed();
                break;
            case R.id.ll_next:
                // With no cards there is nothing to skip. Otherwise, when fewer than five remain,
                // the next page is requested first and the top card is removed at once. Because
                // the response arrives later and appends at the end, removing index 0 here is
                // unaffected.
                if (listData.isEmpty()) {
                    break;
                }
                if (listData.size() < 5) {
                    current++;
                    getData();
                }
                listData.remove(0);
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_attention:
                // Unlike skip, the top card is not removed here. attention() removes it only after
                // the server accepts the follow.
                if (listData.isEmpty()) {
                    break;
                }
                if (listData.size() < 5) {
                    current++;
                    getData();
                }
                attention(listData.get(0));
                break;
            case R.id.tv_more:
                // Opens ConnectionsActivity with the integer extra "circle" set to 1.
                Intent intent = new Intent(mContext, ConnectionsActivity.class);
                intent.putExtra("circle", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts page `current` (size 10, sent as a string) for the stored humanid, with locationX
     * carrying the latitude and locationY the longitude. The callback then picks one of three
     * outcomes: an empty view, a follow-count view, or appending the records.
     */
    private void getData() {
        JSONObject param = new JSONObject();
        try {
            param.put("current", current);
            param.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            param.put("size", "10");
            param.put("locationX", currentLatitude);
            param.put("locationY", currentLongitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("定位信息获取列表", "https://test-api.example/bolecircle/search/list-connection-location", param.toString(), new GsonObjectCallback<NearByBean>() {
            @Override
            public void onUi(NearByBean bean) {
                // Only state 0 is handled, so any other state leaves the screen as it is.
                if (bean.getState() == 0) {
                    // An empty first page means nobody is nearby. An empty later page after at
                    // least one follow swaps the cards for the count, for example 3 follows gives
                    // a message ending in 3. Any other result falls through to appending,
                    // including an empty page when attentionNum is 0.
                    if (listData.size() == 0 && bean.getData().getRecords().size() == 0) {
                        ll_data.setVisibility(View.GONE);
                        rl_attention_empty.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getRecords().size() == 0 && attentionNum > 0) {
                        ll_data.setVisibility(View.GONE);
                        rl_attention_num.setVisibility(View.VISIBLE);
                        tvAttentionNum.setText("恭喜您，新关注了" + attentionNum + "位好友！");
                    } else {
                        // The first non-empty page creates the adapter and page transformer on the
                        // shared list. Later pages add to that same list and only notify the
                        // adapter.
                        if (listData.size() == 0) {
                            listData.addAll(bean.getData().getRecords());
                            adapter = new NearbyAdapter2(listData, mContext);
                            stackLayout.addPageTransformer(new StackPageTransformer());
                            stackLayout.setAdapter(adapter);
                        } else {
                            listData.addAll(bean.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only shows a toast, and the list and current stay as they are.
                ToastOnUi.bottomToast(mContext, "网络异常，请稍后重试");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_FINE_LOCATION:
                // On denial the screen stays without data.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gps();
                    getData();
                }
                break;
        }
    }

    /**
     * Keeps the most accurate last-known fix across all enabled providers, where a smaller
     * getAccuracy() value wins. It stores that fix as strings in the coordinate fields and uploads
     * it. If no provider is enabled or none has a cached fix, the fields keep their values and
     * nothing is uploaded.
     */
    public void gps() {
        //1.获取位置管理器
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置提供器，GPS或是NetWork
        List<String> providers = mLocationManager.getProviders(true);
        Location location = null;
        for (String provider : providers) {
            // If neither fine nor coarse location is granted, the loop stops at the first provider
            // and asks again with ACCESS_FINE_LOCATION.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(PeopleNearbyActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        ACCESS_FINE_LOCATION);
                return;
            }
            // getLastKnownLocation returns a cached fix rather than asking for a new one, and
            // providers without one are skipped.
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // For example, fixes with accuracy 40 m then 15 m leave the 15 m fix selected.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                //找到精度更高的位置信息
                location = l;
            }
        }
        if (location != null) {
            currentLatitude = String.valueOf(location.getLatitude());
            currentLongitude = String.valueOf(location.getLongitude());
            upupGps();
        }
    }

    /**
     * Reports the current coordinates for the stored humanid. Both the response and any failure
     * are ignored, so the screen does not wait on this call.
     */
    public void upupGps() {
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            params.put("locationX", currentLatitude);
            params.put("locationY", currentLongitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("每一次打开APP调取保存定位信息", "https://test-api.example/bolecircle/open-app-location", params.toString(), new GsonObjectCallback<AllNewMoudel>() {
            @Override
            public void onUi(AllNewMoudel bean) {
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Builds a follow request for the given card. followType depends on the stored role (1 by
     * default) and the card's type: role 1 gives 3 for type 1 and 1 otherwise, and any other role
     * gives 0 for type 1 and 2 otherwise. type is sent as 1 when the card's followType is 0, and
     * as 0 for any other value.
     */
    private void attention(NearByBean.DataBean.RecordsBean dataBean) {
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
            requestParams.put("followHumanId", dataBean.getHumanId());
            if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {//个人界面
                if (dataBean.getType() == 1) {
                    requestParams.put("followType", "3");//求职者智库
                } else {
                    requestParams.put("followType", "1");//求职者主页
                }
            } else {//商家界面
                if (dataBean.getType() == 1) {
                    requestParams.put("followType", "0");//用户智库
                } else {
                    requestParams.put("followType", "2");//用户个人主页
                }
            }

            if (dataBean.getFollowType() == 0) {//未关注
                requestParams.put("type", "1");
            } else {//已关注
                requestParams.put("type", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-api.example/bolecircle/follow-user", requestParams.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes bean) {
                if (bean.getState() == 0) {
                    // This count feeds the follow message that getData shows on an empty later
                    // page.
                    attentionNum++;
                    // Drops the followed card, if it is still in the list.
                    listData.remove(dataBean);
                    adapter.notifyDataSetChanged();
                    ToastOnUi.bottomToast(mContext, "已成功关注");
                } else {
                    // A non-zero state shows the server's message and leaves the card on top.
                    ToastOnUi.bottomToast(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_people_nearby;
    }
}
