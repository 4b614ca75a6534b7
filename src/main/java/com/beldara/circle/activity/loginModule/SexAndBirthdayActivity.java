/*
 * Collects the user's gender and birthday during sign-up and posts them to one of two endpoints,
 * chosen by isBole(), before opening the next step. Taps arrive in OnClick. The two gender images
 * set the gender field and swap their checked markers, and the birthday row opens a date picker
 * built once in initDateFormat. The next button checks that a birthday was picked and then calls
 * postData. The picker's callback is the only place birthday is written, so postData cannot run
 * until a date has been chosen. Back handling in both OnClick and onKeyDown calls rsBack when
 * backStackSize() is 1.
 */
package com.beldara.circle.activity.loginModule;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CustomDatePicker;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SexAndBirthdayActivity extends BaseActivity {

    @BindView(R.id.iv_men_checked)
    ImageView menChecked;
    @BindView(R.id.iv_women_checked)
    ImageView womenChecked;
    @BindView(R.id.iv_men)
    ImageView menImage;//男
    @BindView(R.id.iv_women)
    ImageView womenImage;//女
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_title)
    TextView title;
    private CustomDatePicker datePicker;
    /**
     * Sent as-is in the request: the men image sets 0, the women image sets 1, and it stays 0 if
     * neither is tapped.
     */
    private int gender=0;//0男
    /**
     * Null until the picker callback fills it with a yyyy-MM-dd string, and the next button
     * refuses to post while it is empty.
     */
    private String birthday;
    /**
     * Both are set together just before postData, which reads them; urlName goes to the HTTP
     * helper along with the address.
     */
    private String httpUrl;
    private String urlName;

    @Override
    protected void initViewAndData() {
        Log.d("stack", "SexAndBirthdayActivity size == " + backStackSize());
        title.setText("性别 & 生日");
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        initDateFormat();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sex_birthday;
    }

    @OnClick({R.id.iv_men, R.id.iv_women,R.id.ll_set_birthday,R.id.ib_next,R.id.iv_mBack})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.ib_next:
                // Gender needs no check because it always holds a value, but birthday stays null
                // until a date is picked.
                if (TextUtils.isEmpty(birthday)){
                    ToastOnUi.bottomToast(getResources().getString(R.string.login_set_birthday));
                    return;
                }

                if (isBole()){
                    httpUrl="https://api.example/bolecircle/bole/setpchoose-industry";
                    urlName="伯乐 - 分布选择求职意向";
                } else {
                    httpUrl="https://api.example/bolecircle/candidate/setpchoose-jobIntention";
                    urlName="求职者 - 分布选择求职意向";
                }
                postData();
                break;
            case R.id.iv_men:
                gender=0;
                menChecked.setVisibility(View.VISIBLE);
                womenChecked.setVisibility(View.INVISIBLE);
                menImage.setImageResource(R.mipmap.image_men_on);
                womenImage.setImageResource(R.mipmap.image_women_off);
                break;
            case R.id.iv_women:
                gender=1;
                menChecked.setVisibility(View.INVISIBLE);
                womenChecked.setVisibility(View.VISIBLE);
                menImage.setImageResource(R.mipmap.image_men_off);
                womenImage.setImageResource(R.mipmap.image_women_on);
                break;
            case R.id.ll_set_birthday:
                // Opens with 1990-01-01 selected; the selectable range is fixed when the picker is
                // built.
                datePicker.show("1990-01-01");
                break;
            case R.id.iv_mBack:
                // With only this screen on the stack there is nothing to pop back to, so rsBack
                // handles leaving instead of onBackPressed.
                if(backStackSize() == 1) {
                    rsBack();
                } else
                    onBackPressed();
             break;

        }

    }

    private void postData(){
        // The dialog is dismissed in both onUi and onFailed, so every outcome of the request
        // closes it.
        showDialog("");
        // Falls back to an empty id when none is stored, and the request is still sent.
        String humanId = PreferenceUtils.getString(this,"humanid","");
        JSONObject json = new JSONObject();
        try {
            json.put("humanId",humanId);
            json.put("gender",gender);
            json.put("brage",birthday);
            // A fixed step number 2 goes with every request from this screen.
            json.put("index",2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(urlName, httpUrl, json.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                // State 0 moves on to the screen matching isBole(); any other state shows the
                // server message and keeps the user here.
                if (signinCodeRes.getState() ==0 ){
                    if (isBole()){
                        startActivity(new Intent(context, InudstryActivity.class));

                    } else {
                        startActivity(new Intent(context, CareerObjectiveOneActivity.class));
                    }
                }else {
                    ToastOnUi.bottomToast(signinCodeRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastOnUi.bottomToast("网络异常，请重试");
            }
        });
    }
    private void initDateFormat(){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picker is limited to 1952-12-01 through 2003-12-01 and returns a string like
        // 1990-05-17 00:00. substring(0,4), (5,7) and (8,10) give 1990, 05 and 17 for the three
        // labels, and substring(0,10) stores 1990-05-17 as birthday.
        datePicker = new CustomDatePicker(this, "出生年月", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_year.setText(time.substring(0,4));
                tv_month.setText(time.substring(5,7));
                tv_day.setText(time.substring(8,10));
                birthday=time.substring(0,10);
            }
        }, "1952-12-01 00:00", "2003-12-01 00:00");

        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setMonIsLoop(true); // 可循环
        datePicker.setYearIsLoop(false);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event at stack size 1 is consumed here. Every other key, and
        // back when more screens are stacked, goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
            if(backStackSize() == 1) {
                rsBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
