/*
 * Screen for resetting an account password with an SMS verification code. initViewAndData creates
 * a 60-second countdown and enables the code button only while the phone field holds 11
 * characters. onResume pre-fills a masked copy of the stored userName, and getPhone maps that mask
 * back to the full number before any request. The code button validates the number, starts the
 * countdown and posts the request; the reset button checks the code length, the password length
 * and that both password fields match before posting. A successful reset opens LoginBoleQActivity
 * and calls removeAll; onDestroy cancels the timer.
 */
package com.beldara.circle.activity.loginModule;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPassWordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_verification_code_xml)
    LinearLayout llVerificationCodeXml;
    @BindView(R.id.view_reset_password_one)
    View viewResetPasswordOne;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.cet_password)
    EditText cetPassword;
    @BindView(R.id.view_reset_password_two)
    View viewResetPasswordTwo;
    @BindView(R.id.iv_password_again)
    ImageView ivPasswordAgain;
    @BindView(R.id.cet_password_again)
    EditText cetPasswordAgain;
    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    @BindView(R.id.cet_phone)
    EditText cetPhone;
    @BindView(R.id.view_account_line)
    View viewAccountLine;
    @BindView(R.id.iv_account_del_verification_code_login)
    ImageView ivAccountDelVerificationCodeLogin;
    @BindView(R.id.cet_verification_code)
    EditText cetVerificationCode;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_service_agreement)
    LinearLayout llServiceAgreement;
    @BindView(R.id.tv_welcome_boleQ)
    TextView tvWelcomeBoleQ;
    @BindView(R.id.tv_first_login_will_register)
    TextView tvFirstLoginWillRegister;
    /**
     * True while cetPassword shows plain text; iv_password flips it. isShowing does the same for
     * cetPasswordAgain.
     */
    private boolean isShow=false;
    private boolean isShowing=false;
    /**
     * Created once in initViewAndData and restarted for every send; cancelled in onDestroy.
     */
    private TimeCount time;

    @Override
    protected void initViewAndData() {
        // Starts disabled until the phone field reaches 11 characters.
        tvGetVerificationCode.setClickable(false);
        //实例化定时器对象
        time = new TimeCount(60000, 1000);
        cetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is checked here; the masked form set in onResume is 3 + 4 + 4 =
                // 11 characters, so it also enables the button. Format is checked later in
                // getVerificationCode.
                if (editable.length() == 11) {
                    tvGetVerificationCode.setTextColor(getResources().getColor(R.color.mainColor));
                    tvGetVerificationCode.setClickable(true);
                } else {
                    tvGetVerificationCode.setClickable(false);
                    tvGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_reset_pwd, R.id.iv_password, R.id.iv_password_again, R.id.tv_get_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.iv_password:
                // Each action runs only when BaseActivity's isFastClick returns true.
                if (isFastClick()) {
                    // Switches between hidden and visible text, keeping the eye icon and isShow in
                    // step.
                    if (isShow) {
                        ivPassword.setImageResource(R.mipmap.login_module_pass_no_show);
                        //设置EditText文本为隐藏的
                        cetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isShow = false;
                    } else {
                        ivPassword.setImageResource(R.mipmap.login_module_pass_show);
                        //设置EditText文本为可见的
                        cetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isShow = true;
                    }
                    // Puts the cursor back at the end of the text after the transformation change.
                    cetPassword.setSelection(cetPassword.getText().length());
                }
                break;
            case R.id.iv_password_again:
                if (isFastClick()) {
                    if (isShowing) {
                        ivPasswordAgain.setImageResource(R.mipmap.login_module_pass_no_show);
                        //设置EditText文本为隐藏的
                        cetPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isShowing = false;
                    } else {
                        ivPasswordAgain.setImageResource(R.mipmap.login_module_pass_show);
                        //设置EditText文本为可见的
                        cetPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isShowing = true;
                    }
                    cetPasswordAgain.setSelection(cetPasswordAgain.getText().length());
                }
                break;
            case R.id.tv_get_verification_code:
                if (isFastClick()) {
                    // getPhone turns the masked pre-filled number back into the stored one before
                    // validation.
                    getVerificationCode(getPhone());
                }
                break;
            case R.id.tv_reset_pwd:
                if (isFastClick()) {
                    resetPwd();
                }
                break;
        }
    }

    private void getVerificationCode(String phone) {
        // An invalid number stops here, before the countdown starts, so the button stays usable.
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(ResetPassWordActivity.this, "手机号格式错误");
            return;
        }
        // The countdown starts before the request is sent, and neither onFailed nor a non-zero
        // state resets it. The button therefore stays locked for the full minute either way.
        time.start();
        hideSoftInput();
        showDialog("");
        JSONObject object = new JSONObject();
        try {
            object.put("userName",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://test-new.api.example/bolecircle/get-code", object.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes bean) {
                dismissDialog();
                // State 0 means success; any other state is handed to Error with the server's
                // message.
                if (bean.getState()==0){
                    ToastOnUi.bottomToast(context, "验证码发送成功");
                }else {
                    Error(bean.getState(),bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only closes the dialog; no message is shown.
                dismissDialog();
            }
        });

    }

    private void resetPwd() {
        String name = getPhone();
        String verificationCode = cetVerificationCode.getText().toString().trim();
        String password = cetPassword.getText().toString().trim();
        String passwordAgain = cetPasswordAgain.getText().toString().trim();

        // Only the length is enforced: exactly 6 characters after trimming. Digits are not checked
        // here.
        if (verificationCode.length() != 6) {
            ToastOnUi.bottomToast(ResetPassWordActivity.this, "请输入6位数格式验证码");
            return;
        }

        // The password must be 8 to 20 characters inclusive after trimming; for example, 7
        // characters falls to the format-error toast in the else branch. The match check against
        // the second field runs only inside this range.
        if (password.length() >= 8 && password.length() <= 20) {
            if (!password.equals(passwordAgain)) {
                ToastOnUi.bottomToast(ResetPassWordActivity.this, "两次密码输入不一致");
                return;
            }

            showDialog("");
            JSONObject object = new JSONObject();
            try {
                object.put("password", password);
                object.put("userName", name);
                object.put("verifyCode", verificationCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("修改密码", "https://test-new.api.example/password/reset", object.toString(), new GsonObjectCallback<SigninCodeRes>() {
                @Override
                public void onUi(SigninCodeRes bean) {
                    dismissDialog();
                    if (bean.getState()==0){
                        ToastOnUi.bottomToast(context, "修改成功,请重新登录");
                        // On success the login screen is opened and removeAll is called, so the
                        // user must sign in again with the new password.
                        goToActivity(LoginBoleQActivity.class);
                        removeAll();
                    }else {
                        Error(bean.getState(),bean.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
        } else {
            ToastOnUi.bottomToast(ResetPassWordActivity.this, "密码格式错误");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a userName is stored, the field shows characters 0-2, then four asterisks, then
        // characters 7-10, and it is marked non-clickable.
        String mobile = PreferenceUtils.getString(context, "userName", "");
        if (!mobile.isEmpty()){
            String mobileTwo=mobile.substring(0,3)+"****"+mobile.substring(7,11);
            cetPhone.setText(mobileTwo);
            cetPhone.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns the stored number when the field still holds exactly its masked form, and otherwise
     * whatever was typed. The length check keeps substring(7,11) within range for short stored
     * values.
     */
    private String getPhone() {
        String phone = cetPhone.getText().toString().trim();
        String mobile = PreferenceUtils.getString(context, "userName", "");
        if (mobile.length() >= 11 && phone.equals(mobile.substring(0,3)+"****"+mobile.substring(7,11))) {
            return mobile;
        }
        return phone;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass_word;
    }

    //定义一个倒计时的内部类
    private class TimeCount extends CountDownTimer {
        /**
         * Both values are in milliseconds; 60000 and 1000 give one update per second for one
         * minute.
         */
        public TimeCount(long millisInFuture, long countDownInterva) {
            super(millisInFuture, countDownInterva);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button with the main colour and a resend label.
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setClickable(true);
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            // On every tick the button is greyed out and made unclickable again.
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            tvGetVerificationCode.setClickable(false);
            // Shows whole seconds left by integer division; for example, 42500 ms displays 42.
            tvGetVerificationCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }
    }

}
