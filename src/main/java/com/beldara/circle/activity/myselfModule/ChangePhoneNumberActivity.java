/*
 * First step of changing the phone number: shows the stored userName with its middle digits
 * masked, sends an SMS code to it, and checks the entered code before moving on. A six-character
 * code enables Next, and the code button starts a 60-second TimeCount that disables it and shows
 * the seconds left. If the check request returns state 0 the activity opens
 * EnterNewPhoneNumberActivity and finishes itself. Any other state from either request goes to
 * Error, and a network failure only closes the progress dialog.
 */
package com.beldara.circle.activity.myselfModule;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.AppNetConfig_hy;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号第一步：向当前手机号（偏好 userName）发送验证码，验证通过后进入 EnterNewPhoneNumberActivity 输入新手机号。
 */
public class ChangePhoneNumberActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.cet_verification_code)
    ContainsEmojiEditText cetVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Created once in initViewAndData and restarted by each code request; onDestroy cancels it.
     */
    private TimeCount time;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected void initViewAndData() {
        titleLin.setBackgroundColor(UIUtils.getColor(R.color.white));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("更换手机号");
        tvSave.setVisibility(View.GONE);

        // When nothing is stored, phone is empty and getVerificationCode refuses to send.
        phone = PreferenceUtils.getString(context, "userName", "");
        // 中间四位用 * 显示
        if (phone.length() == 11) {
            // For example 13812345678 shows as 138****5678: the first three and the last four
            // characters are kept.
            tvPhoneNumber.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            // Numbers of any other length are shown unmasked.
            tvPhoneNumber.setText(phone);
        }

        // 60000 ms in 1000 ms steps gives about sixty ticks before onFinish re-enables the code
        // button.
        time = new TimeCount(60000, 1000);
        // Next starts unclickable; only the watcher below makes it clickable.
        tvNext.setClickable(false);
        cetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six trimmed characters enable Next; anything shorter or longer, such as
                // after deleting one digit, switches it back to the disabled colours.
                if (cetVerificationCode.getText().toString().trim().length() == 6) {
                    tvNext.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvNext.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvNext.setClickable(true);
                } else {
                    tvNext.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvNext.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvNext.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification_code, R.id.tv_contact_customer_service, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_get_verification_code:
                //获取短信验证码
                if (isFastClick()) {
                    // Reached only when isFastClick() returns true; the same gate guards checkCode
                    // below.
                    getVerificationCode();
                }
                break;
            case R.id.tv_contact_customer_service:
                //联系客服
                goPhone("");
                break;
            case R.id.tv_next:
                //验证原手机号
                if (isFastClick()) {
                    checkCode();
                }
                break;
        }
    }

    private void getVerificationCode() {
        // Without a stored number nothing is sent and the countdown is not started.
        if (StringUtils.isEmpty(phone)) {
            ToastOnUi.bottomToast(this, "未绑定手机号");
            return;
        }
        // The countdown starts before the request and whatever its outcome, so the button stays
        // locked for the full 60 seconds even if sending fails.
        time.start();
        hideSoftInput();
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed; the request is still sent with whatever was put.
            jsonObject.put("userName", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://test.example/bolecircle/get-code", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast(ChangePhoneNumberActivity.this, "验证码发送成功");
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only hides the dialog, with no message shown.
                dismissDialog();
            }
        });
    }

    /**
     * 校验原手机号的验证码，通过后进入输入新手机号页面
     */
    private void checkCode() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("userName", phone);
            jsonObject.put("verifyCode", cetVerificationCode.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("验证原手机号", AppNetConfig_hy.checkCodes, jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    // Finishing after the navigation means going back from the next screen does
                    // not return to this step.
                    goToActivity(EnterNewPhoneNumberActivity.class);
                    finish();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 根据计时器来控制
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the button becomes clickable again with new text and
            // mainColor.
            tvGetVerificationCode.setText("重新获取验证码");
            tvGetVerificationCode.setClickable(true);
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the time left, so 59500 ms shows as 59 seconds; clickable is
            // turned off again on every tick.
            tvGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            tvGetVerificationCode.setClickable(false);
            tvGetVerificationCode.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching this activity's views after it is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
    }
}
