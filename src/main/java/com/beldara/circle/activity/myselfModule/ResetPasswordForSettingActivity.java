/*
 * Lets a signed-in user reset their password from the settings screen, using an SMS code sent to
 * the phone number stored under the preference key "userName". onViewClicked routes taps to the
 * show/hide password toggles, getVerificationCode or resetPwd, and each of these actions runs only
 * when isFastClick() returns true. Both requests post JSON through OkHttp3Utils and get a
 * SigninCodeRes back, where state 0 means success. A shared TimeCount locks the "get code" button
 * for 60 seconds after each send attempt that passes validation, and onDestroy cancels it.
 * onResume shows the stored number with its middle digits masked.
 */
package com.beldara.circle.activity.myselfModule;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FormatValidationUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description 设置页面重置密码
 */

public class ResetPasswordForSettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.cet_phone)
    TextView cetPhone;
    @BindView(R.id.cet_verification_code)
    ContainsEmojiEditText cetVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.cet_password)
    ContainsEmojiEditText cetPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.cet_password_again)
    ContainsEmojiEditText cetPasswordAgain;
    @BindView(R.id.iv_password_again)
    ImageView ivPasswordAgain;
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.ll_service_agreement)
    LinearLayout llServiceAgreement;

    /**
     * isShow tracks whether cetPassword currently shows plain text, and isShowing does the same
     * for cetPasswordAgain; each flips on every accepted tap of its eye icon.
     */
    private boolean isShow = false;
    private boolean isShowing = false;
    private TimeCount time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password_for_setting;
    }

    @Override
    protected void initViewAndData() {
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.white));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("重置密码");
        // 60000 ms in total with a 1000 ms interval gives about one onTick per second; for
        // example, millisUntilFinished = 59800 shows 59800 / 1000 = 59 seconds.
        time = new TimeCount(60000, 1000);
    }

    /**
     * Every listed view shares this single handler and is dispatched by its id; iv_back closes the
     * page without the isFastClick() check.
     */
    @OnClick({R.id.iv_back, R.id.iv_password, R.id.iv_password_again, R.id.tv_contact_customer_service, R.id.tv_get_verification_code, R.id.tv_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.iv_password:
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them plainly; the icon and the flag change
                // together so they stay in step.
                if (isFastClick()) {
                    if (isShow) {
                        ivPassword.setImageResource(R.mipmap.login_module_pass_no_show);
                        cetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isShow = false;
                    } else {
                        ivPassword.setImageResource(R.mipmap.login_module_pass_show);
                        cetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isShow = true;
                    }
                    //设置光标位置
                    cetPassword.setSelection(cetPassword.getText().length());
                }
                break;
            case R.id.iv_password_again:
                if (isFastClick()) {
                    if (isShowing) {
                        ivPasswordAgain.setImageResource(R.mipmap.login_module_pass_no_show);
                        cetPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isShowing = false;
                    } else {
                        ivPasswordAgain.setImageResource(R.mipmap.login_module_pass_show);
                        cetPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isShowing = true;
                    }
                    //设置光标位置
                    cetPasswordAgain.setSelection(cetPasswordAgain.getText().length());
                }
                break;
            case R.id.tv_contact_customer_service:
                goContactCustomerService("");
                break;
            case R.id.tv_get_verification_code:
                if (isFastClick()) {
                    // The number comes from preferences, not from user input, because cetPhone is
                    // a read-only TextView that only displays the masked number.
                    getVerificationCode(PreferenceUtils.getString(context, "userName", ""));
                }
                break;
            case R.id.tv_reset_pwd:
                if (isFastClick()) {
                    resetPwd();
                }
                break;

        }
    }

    /**
     * 获取验证码
     *
     * @param userName 保存的用户名，前11位为手机号
     */
    private void getVerificationCode(String userName) {
        // The first 11 characters are taken as the phone number, so the stored name must be at
        // least 11 characters long, or substring throws StringIndexOutOfBoundsException.
        String phone = userName.substring(0, 11);
        Log.e("phone", phone);
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
            return;
        }
        // The countdown starts after the format check but before the request is sent, so the
        // button stays locked for the full 60 seconds whether the request succeeds or fails.
        time.start();

        hideSoftInput();
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // In the callback, state 0 shows a success toast and any other state goes to Error with
        // the server's state and msg; a transport failure only closes the progress dialog, with no
        // message shown.
        OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://test-new.app.example/bolecircle/get-code", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                if (signinCodeRes.getState() == 0) {
                    ToastOnUi.bottomToast(ResetPasswordForSettingActivity.this, "验证码发送成功");
                } else {
                    Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the code must be exactly 6
     * characters, the password 8 to 20 characters, and both password fields equal. For example,
     * "abc1234" has 7 characters and is rejected before the two fields are compared.
     */
    private void resetPwd() {
        String userName = PreferenceUtils.getString(context, "userName", "");
        String verificationCode = cetVerificationCode.getText().toString().trim();
        // Both password fields are trimmed before they are compared, so " secret12" and "secret12"
        // count as equal, and the trimmed value is the one sent.
        String password = cetPassword.getText().toString().trim();
        String passwordAgain = cetPasswordAgain.getText().toString().trim();
        if (verificationCode.length() != 6) {
            ToastOnUi.bottomToast(ResetPasswordForSettingActivity.this, "请输入6位数格式验证码");
            return;
        }

        if (password.length() < 8 || password.length() > 20) {
            ToastOnUi.bottomToast(ResetPasswordForSettingActivity.this, "密码格式错误");

            return;
        } else if (!password.equals(passwordAgain)) {
            ToastOnUi.bottomToast(ResetPasswordForSettingActivity.this, "两次密码输入不一致");
            return;
        }
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body combines humanId and the phone prefix read from preferences with
            // the code and password typed on this screen.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("password", password);
            jsonObject.put("userName", userName.substring(0, 11));
            jsonObject.put("verifyCode", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("修改密码", "https://test-new.app.example/bole/homepage/password/update", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                // On success the user is sent to the login screen and then removeAll() is called.
                if (signinCodeRes.getState() == 0) {
                    ToastOnUi.bottomToast(ResetPasswordForSettingActivity.this, "修改成功,请重新登录");
                    goToActivity(LoginBoleQActivity.class);
                    removeAll();
                } else {
                    Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching this screen's views after
        // it is destroyed; the null check covers a destroy that happens before initViewAndData has
        // set the field.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setClickable(true);
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            tvGetVerificationCode.setClickable(false);
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }
    }

    /**
     * The request code that onRequestPermissionsResult matches, and the CALL_PHONE permission that
     * goes with it.
     */
    public final static int PERMISSIONS_PHONE = 10003;

    public String[] mPermsPhone = {Manifest.permission.CALL_PHONE};

    /**
     * Passes the result to EasyPermissions first, then handles PERMISSIONS_PHONE itself; only the
     * first grant result is checked, and an empty result array does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case PERMISSIONS_PHONE:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //授权成功
                        goPhone("");
                    } else {
                        //授权失败
                        ToastOnUi.bottomToast("您拒绝了打电话权限,请手动授予权限！");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so that the shown number follows the stored one. A non-empty
        // name is masked from characters 0–3 and 7–11, so "12345678901" appears as "123****8901";
        // the name must be at least 11 characters long.
        String userName = PreferenceUtils.getString(context, "userName", "");
        Log.e("phone", userName);
        if(!userName.isEmpty()){
            cetPhone.setText(userName.substring(0, 3) + "****" + userName.substring(7, 11));
            cetPhone.setClickable(false);
        }

    }

}
