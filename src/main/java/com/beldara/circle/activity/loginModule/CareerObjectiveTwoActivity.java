/*
 * Collects a candidate's expected salary range and work location, submits them, then logs the user
 * into IM and video calling before opening the main screen. On start it requests the salary option
 * list into salaryData and builds three index-aligned province, city and area lists from an assets
 * JSON file for the location picker. Picking a place stores its resolved area id in location, and
 * the salary dialog fills tvMoney with text of the form "start~end". The next button requires both
 * texts, then runs a chain: postData sends the intention, IMLogin fetches login data, and
 * loginVideoCall logs into the call service, updates the IM profile and finally starts
 * MainActivity. The progress dialog opened in postData is dismissed on each failure branch of that
 * chain and on its final success.
 */
package com.beldara.circle.activity.loginModule;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.RollingSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CareerObjectiveTwoActivity extends BaseActivity {

    //腾讯云 SDKAppID
    private static final int SDK_APP_ID = WelcomeActivity.SDKAPPID;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_work_play)
    TextView tvWorkPlay;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Null until netWorkSalaryList succeeds; its names fill the salary dialog and postData maps
     * the chosen names back to their ids through it.
     */
    private List<SalaryListRes.DataBean> salaryData;
    /**
     * Area-level id set by queryAssignmentID and sent as expectedLocation; it stays 0 until a
     * place is picked.
     */
    private int location;
    /**
     * User identity for the video call login, built in IMLogin as the stored humanid plus
     * "_qiuzhi".
     */
    private String ID = "";
    private boolean switchId = false;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void initViewAndData() {
        Log.d("stack", "CareerObjectiveTwoActivity size == " + backStackSize());
        title.setText("薪资要求 & 工作地点");
        tvNext.setText(R.string.in_bole_q);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        // The request is asynchronous, so salaryData may still be null when the user first taps
        // the salary field.
        netWorkSalaryList();//服务器请求薪资状态列表

        /*地址三级联动*/
        initJsonData();
        regionAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_career_objective_two;
    }

    @OnClick({R.id.tv_money, R.id.tv_work_play, R.id.ib_next, R.id.iv_back})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                rsBack();
                break;
            case R.id.tv_work_play://城市列表点击
                showPickerView();
                break;
            case R.id.tv_money://选择薪资范围
                // salaryData stays null until the salary list request succeeds, so a tap before
                // then requests the list again.
                if (salaryData == null) {
                    netWorkSalaryList();
                    break;
                }
                ArrayList<String> list = new ArrayList<>();
                for (SalaryListRes.DataBean bean : salaryData) {
                    list.add(bean.getBasicName());
                }


                // Both columns use the same name list and start at index 0; postData later expects
                // tvMoney to read as "startName~endName".
                RollingSelector.showChoiceDoubleDDialog(context, tvMoney, list, list, 0, 0, "薪资要求");
                break;
            case R.id.ib_next:
                // Salary is checked before location, so at most one toast appears per tap and
                // postData only runs with both fields filled.
                if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.choose_money));
                    return;
                }
                if (TextUtils.isEmpty(tvWorkPlay.getText().toString())) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.choose_work_base));
                    return;
                }
                postData();
                break;
            default:
                break;
        }
    }

    /*拼接成最终需求*/
    private void postData() {
        // The dialog stays up across postData, IMLogin and loginVideoCall until a failure branch
        // or the final profile update closes it.
        showDialog("");
        String humanId = PreferenceUtils.getString(this, "humanid", "");
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", humanId);
            json.put("index", 4);
            json.put("expectedLocation", location);

            int start = 0;
            int end = 0;

            if (StringUtils.isNotEmpty(tvMoney.getText().toString())) {
                // The text is split at its last "~", for example "5k~8k" gives tildeIndex 2, st
                // "5k" and et "8k".
                int tildeIndex = tvMoney.getText().toString().lastIndexOf("~");
                String st = tvMoney.getText().toString().substring(0, tildeIndex);
                String et = tvMoney.getText().toString().substring(tildeIndex + 1, tvMoney.getText().length());
                // Each name is matched by a linear scan; a name with no match leaves its id at 0,
                // and with duplicate names the last match wins.
                for (int i = 0; i < salaryData.size(); i++) {
                    if (st.equals(salaryData.get(i).getBasicName())) {
                        start = salaryData.get(i).getBasicId();
                    }
                    if (et.equals(salaryData.get(i).getBasicName())) {
                        end = salaryData.get(i).getBasicId();
                    }
                }
            }
            json.put("expectedSalaryEnd", end);
            json.put("expectedSalaryStart", start);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("求职意向", "https://test.jobs-api.example/bolecircle/candidate/setpchoose-jobIntention", json.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                // Only state 0 moves on to the IM login, and the dialog is kept open for it; any
                // other state closes it and shows the server message.
                if (signinCodeRes.getState() == 0) {
                    IMLogin();
                } else {
                    dismissDialog();
                    ToastOnUi.bottomToast(signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // Builds a three-level picker over options1Items, options2Items and options3Items; it
        // cannot be dismissed by tapping outside and opens preselected at indexes 26, 0 and 4.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2).get(options3);
                // Only the area name is shown, while tx joins all three names with two spaces so
                // queryAssignmentID can split them back apart.
                tvWorkPlay.setText(options3Items.get(options1).get(option2).get(options3));
                queryAssignmentID(tx);
            }
        })
                .setTitleText("工作地点")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(26, 0, 4)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 根据结果取到code的值
     *
     * @param tx
     */
    private void queryAssignmentID(String tx) {
        // The limit -1 keeps trailing empty strings, so a city whose area is the "" placeholder
        // still yields three parts: "P  C  " gives ["P", "C", ""].
        String[] split = tx.split("  ", -1);
        // Each level is resolved with the id found at the level above, and the area-level result
        // becomes location.
        int pro = returnProvince(split[0]);
        int city = returnCity(split[1], pro);
        int county = returnCounty(split[2], city);
        location = county;
        // The area id is also saved as a string in preferences under MY_WORKAREA_ID.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", county + "");
    }

    /**
     * Requests the salary options with basicId "37"; a failed call does nothing, leaving
     * salaryData null so the next tap on the salary field retries.
     */
    private void netWorkSalaryList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("basicId", "37");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求薪资状态列表", "https://test.jobs-api.example/basic/list-basic", jsonObject.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes salaryListRes) {
                if (salaryListRes.getState() == 0) {
                    salaryData = salaryListRes.getData();
                } else {
                    // A non-zero state is handed to Error together with the server message.
                    Error(salaryListRes.getState(), salaryListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    @Override
    public void initJsonData() {//解析数据

        // The file's text is parsed into one JsonBean per province, and those beans become
        // options1Items.
        String JsonData = new GetJsonDataUtil().getJson(context, "province2.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//转成实体
        /*添加省份数据*/
        options1Items = jsonBean;
        // For province i, options2Items[i] holds its city names and options3Items[i][c] holds the
        // area names of city c, so all three lists stay aligned by index for the picker.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // This placeholder reaches queryAssignmentID as an empty third part.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /*添加城市数据*/
            options2Items.add(CityList);
            /*添加地区数据*/
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Requests IM login data for the stored humanid with type 2; it is only reached after postData
     * succeeds.
     */
    private void IMLogin() {
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            json.put("type", 2);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://test.jobs-api.example/im/login", json.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes loginRes) {
                if (loginRes.getState() == 0) {
                    // ID must be set here, before loginVideoCall reads it.
                    ID = PreferenceUtils.getString(context, "humanid", "") + "_qiuzhi";
                    // The returned data goes to setUserSig and is also passed as the signature for
                    // the video call login.
                    setUserSig(loginRes.getData());
                    loginVideoCall(loginRes);
                } else {
                    dismissDialog();
                    Error(loginRes.getState(), loginRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastOnUi.bottomToast("登录出错,请再次重试!");
            }
        });
    }

    //音视频登录
    private void loginVideoCall(IMLoginRes loginRes) {
        //ID 为用户身份的唯一标识符，登录成功后，即可实现音视频通话
        ITRTCVideoCall iTRTCVideoCall = TRTCVideoCallImpl.sharedInstance(context);
        // The shared call instance is initialised before login on each pass through this chain.
        iTRTCVideoCall.init();
        // A login error closes the dialog and shows a retry toast; success goes on to update the
        // IM profile.
        iTRTCVideoCall.login(SDK_APP_ID, ID, loginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                ToastOnUi.bottomToast("登录出错,请再次重试!");
            }

            @Override
            public void onSuccess() {
                String userName = PreferenceUtils.getString(context, "userName", "");
                String userImg = PreferenceUtils.getString(context, "userHeadImage", "");
                HashMap<String, Object> profileMap = new HashMap<>();
                // A default image address is used when no head image is stored, so the profile
                // always carries an image.
                if (!TextUtils.isEmpty(userImg)) {
                    profileMap.put("Tag_Profile_IM_Image", userImg);
                } else {
                    profileMap.put("Tag_Profile_IM_Image", "https://images.jobs-cdn.example/2019/apk/impng.png");

                }
                if (!TextUtils.isEmpty(userName)) {
                    profileMap.put("Tag_Profile_IM_Nick", userName);
                }
                // Every profile gets the same fixed location value.
                profileMap.put("Tag_Profile_IM_Location", "China-XiAn");
                // MainActivity opens only when the profile update succeeds; on an error the dialog
                // closes and the user stays on this screen.
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        goToActivity(MainActivity.class);
                        // Finishing here keeps the back key from returning to this screen from
                        // MainActivity.
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through rsBack when this is the only entry on the back stack or
        // switchId is set; otherwise the default handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (backStackSize() == 1 || switchId) {
                    rsBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
