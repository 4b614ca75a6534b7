/*
 * Lets the user change the phone number: they type a new number, ask the server to send a
 * verification code to it, then submit the number and code together. Two identical text watchers
 * keep the confirm button disabled until the phone field holds 11 characters and the code field
 * holds 6, both after trimming. Asking for a code starts a 60-second countdown that blocks the
 * request button until it ends. A successful update shows a dialog, and confirming it stores the
 * new number in preferences and closes the screen.
 */
package com.beldara.circle.activity.myselfModule;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FormatValidationUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.ContainsEmojiEditText;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class EnterNewPhoneNumberActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.cet_phone)
    ContainsEmojiEditText cetPhone;
    @BindView(R.id.cet_verification_code)
    ContainsEmojiEditText cetVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R.id.tv_confirm_to_modify_mobile_number)
    TextView tvConfirmToModifyMobileNumber;

    /**
     * Request code checked in onRequestPermissionsResult. Results with any other code are only
     * passed to EasyPermissions.
     */
    public static final int PERMISSIONS_PHONE = 10003;

    /**
     * Countdown shared by getVerificationCode, which starts it, and onDestroy, which cancels it.
     * It is created once in initViewAndData, so every code request restarts the same timer.
     */
    private TimeCount time;


    @Override
    protected void initViewAndData() {
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.white));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("更换手机号");

        // 60000 ms in total, ticking every 1000 ms, so the code button is blocked for about 60
        // seconds after each request.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象

        // Starts unclickable, because both fields are empty. Only the text watchers below can
        // enable it.
        tvConfirmToModifyMobileNumber.setClickable(false);

        initEditText();
    }

    private void initEditText() {
        // Both watchers run the same check on both fields, so editing either one re-evaluates the
        // button. For example, a phone of 11 characters with a 5-digit code keeps it disabled, and
        // typing the sixth digit enables it.
        cetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = cetPhone.getText().toString().trim();
                String code = cetVerificationCode.getText().toString().trim();
                // The lengths must match exactly after trimming, so a 12-character entry disables
                // the button again. The phone format itself is not checked here.
                if (phone.length() == 11 && code.length() == 6) {
                    tvConfirmToModifyMobileNumber.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvConfirmToModifyMobileNumber.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvConfirmToModifyMobileNumber.setClickable(true);
                } else {
                    tvConfirmToModifyMobileNumber.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvConfirmToModifyMobileNumber.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvConfirmToModifyMobileNumber.setClickable(false);
                }
            }
        });

        cetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = cetPhone.getText().toString().trim();
                String code = cetVerificationCode.getText().toString().trim();
                if (phone.length() == 11 && code.length() == 6) {
                    tvConfirmToModifyMobileNumber.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvConfirmToModifyMobileNumber.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvConfirmToModifyMobileNumber.setClickable(true);
                } else {
                    tvConfirmToModifyMobileNumber.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvConfirmToModifyMobileNumber.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvConfirmToModifyMobileNumber.setClickable(false);
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_new_phone_number;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching this screen's views after it is
        // destroyed. The null check covers a destroy that happens before initViewAndData has run.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification_code, R.id.tv_contact_customer_service, R.id.tv_confirm_to_modify_mobile_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_get_verification_code:
                //获取短信验证码
                if (isFastClick()) {
                    // The request only goes out when isFastClick returns true. The trimmed phone
                    // text is passed on and validated there.
                    getVerificationCode(cetPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_contact_customer_service:
                //联系客服
                goPhone("");
                break;
            case R.id.tv_confirm_to_modify_mobile_number:
                //确认修改手机号
                if (isFastClick()) {
                    confirmToModifyMobileNumber();
                }
                break;
        }
    }


    private void getVerificationCode(String phoneNumber) {
        // The empty check runs before the format check. Both return before the timer starts, so
        // invalid input never blocks the button.
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastOnUi.bottomToast(this, "请输入手机号");
            return;
        }
        if (!FormatValidationUtils.isMobileNO(phoneNumber)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
            return;
        }
        // The timer starts before the request is sent, so the countdown runs even if the request
        // fails.
        time.start();

        hideSoftInput();
        showDialog("");

        // If put throws, the error is only printed and the request is still sent, with whatever
        // fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", phoneNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://test.example/bolecircle/get-code", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes res) {
                dismissDialog();
                // State 0 is the only success case. Any other state goes to Error with the
                // server's code and message.
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast(EnterNewPhoneNumberActivity.this, "验证码发送成功");
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only closes the loading dialog. No message is shown, and the
                // countdown keeps running.
                dismissDialog();
            }
        });
    }


    /**
     * 根据计时器来控制
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // Runs once the full 60 s have passed, making the button clickable again with a
            // different label.
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setClickable(true);
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            tvGetVerificationCode.setClickable(false);
            // Integer division truncates the seconds. For example, 42500 ms remaining shows as 42.
            tvGetVerificationCode.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result is forwarded to EasyPermissions first, whatever its request code, and then
        // the phone code is handled here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        if (requestCode == PERMISSIONS_PHONE) {
            // An empty results array, as when the request is interrupted, does nothing. Only the
            // first permission's result is read.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goPhone("");
                } else {
                    ToastOnUi.bottomToast("您拒绝了打电话权限,请手动授予权限！");
                }
            }
        }
    }


    /**
     * 确认修改手机号
     */
    private void confirmToModifyMobileNumber() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // If no humanid is stored, the default "" is sent as the humanId.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("userName", cetPhone.getText().toString().trim());
            // The code is trimmed, like userName.
            jsonObject.put("verifyCode", cetVerificationCode.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("验证", "https://test.example/personal/phone/update", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes res) {
                dismissDialog();
                // The same success rule applies as for the code request. The new number is saved
                // only after the user confirms the dialog, not as soon as the reply arrives.
                if (res.getState() == 0) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("手机号修改成功").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The new number is saved, trimmed, and the screen closes only when
                            // the dialog's confirm button is tapped.
                            PreferenceUtils.putString(context, "userName", cetPhone.getText().toString().trim());
                            finish();
                        }
                    }).show();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // As with the code request, a failure only closes the loading dialog and leaves
                // the input as it is.
                dismissDialog();
            }
        });
    }

}
