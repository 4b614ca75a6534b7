/*
 * Runs the bind-phone step of sign-in: the user arrives carrying a WeChat or Alipay profile,
 * enters a phone number and SMS code, and the screen signs them in with that profile attached. A
 * code is requested from the server and a 60-second countdown locks the resend button. Once the
 * sixth digit is typed, or the confirm button is tapped, login() posts the sign-in request and
 * stores the token and ids in preferences. It then calls checkIsChoiceOfStatus(), which either
 * routes to identity selection or builds the ID field and hands off to IMLogin() for the
 * video-call SDK login. The password-mode views and handlers also exist here, but initViewAndData
 * hides them.
 */
package com.beldara.circle.activity.loginModule;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.bean.requestBean.SigninCode;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.Constantss;
import com.beldara.circle.utils.FormatValidationUtils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.wxapi.WxBean;
import com.beldara.circle.zfb.ZfbLoginBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BandPhoneBoleQActivity extends BaseActivity {

    // 腾讯云 SDK AppID
    private static final int TRTC_SDK_APP_ID = WelcomeActivity.SDKAPPID;

    @BindView(R.id.tv_welcome_boleQ)
    TextView tvWelcomeBoleQ;
    @BindView(R.id.iv_account_del_pwd_style)
    ImageView ivAccountDelPwdStyle;
    @BindView(R.id.et_account_pwd_style)
    EditText etAccountPwdStyle;
    @BindView(R.id.view_account_line_pwd_style)
    View viewAccountLinePwdStyle;
    @BindView(R.id.iv_account_del_verification_code_login)
    ImageView ivAccountDelVerificationCodeLogin;
    @BindView(R.id.et_account_verification_code_login)
    EditText etAccountVerificationCodeLogin;
    @BindView(R.id.view_account_line)
    View viewAccountLine;
    @BindView(R.id.et_get_verification_code)
    TextView etGetVerificationCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;
    @BindView(R.id.ll_verification_code_xml)
    RelativeLayout llVerificationCodeXml;
    @BindView(R.id.tv_first_login_will_register)
    TextView tvFirstLoginWillRegister;
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerificationCodeLogin;
    @BindView(R.id.ll_otherLogin)
    LinearLayout ll_otherLogin;
    @BindView(R.id.ll_service_agreement)
    LinearLayout llServiceAgreement;
    @BindView(R.id.tv_login_pwd_style)
    TextView tvLoginPwdStyle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.view_password_line_pwd_style)
    View viewPasswordLinePwdStyle;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    @BindView(R.id.ll_password_xml)
    LinearLayout llPasswordXml;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.wechat_lin)
    LinearLayout wechat_lin;
    @BindView(R.id.ll_oneKeyLogin)
    LinearLayout ll_oneKeyLogin;

    @BindView(R.id.rl_ps)
    RelativeLayout rl_password;

    @BindView(R.id.tv_bole)
    TextView tvBole;

    /**
     * User id for the video-call login. checkIsChoiceOfStatus sets it to the stored humanid plus a
     * role suffix just before calling IMLogin, which reads it. If the role is neither 0 nor 1, it
     * keeps its earlier value, which starts as an empty string.
     */
    String ID = "";
    /**
     * WeChat profile taken from the "bean" extra. login() uses it only when zfbBean is null.
     */
    WxBean wxBean = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bole_q;
    }

    private TimeCount time;
    private boolean isShow = false;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds. It starts at 0, so
     * the first press always counts as older than 3000 ms.
     */
    private long exitTime = 0;

    /**
     * Turns the shared login layout into the bind-phone form. It hides the password block, the
     * mode switch, the register hint, WeChat and one-key login, relabels the title and confirm
     * button, and starts both login buttons as not clickable until the text watchers enable them.
     */
    @Override
    protected void initViewAndData() {
        ll_otherLogin.setVisibility(View.VISIBLE);
        tvPassLogin.setVisibility(View.GONE);
        tvFirstLoginWillRegister.setVisibility(View.GONE);
        wechat_lin.setVisibility(View.GONE);
        tvWelcomeBoleQ.setText("绑定手机");
        tvVerificationCodeLogin.setText("确认并登录");
        tvLoginPwdStyle.setClickable(false);
        tvVerificationCodeLogin.setClickable(false);
        ll_oneKeyLogin.setVisibility(View.GONE);
        rl_password.setVisibility(View.GONE);
        tvBole.setVisibility(View.INVISIBLE);
        // Either extra may be absent. Both fields then stay null, and login() takes the WeChat
        // branch.
        if (getIntent().getSerializableExtra("bean") != null) {
            wxBean = (WxBean) getIntent().getSerializableExtra("bean");
        }

        if (getIntent().getSerializableExtra("zfbBean") != null) {
            zfbBean = (ZfbLoginBean) getIntent().getSerializableExtra("zfbBean");
        }
        // initTime must run first. It builds the countdown timer that getVerificationCode starts,
        // and it attaches the button-enabling watcher to the code field before the auto-login
        // watcher below, so the enabling watcher runs first on each edit.
        initTime();

        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires after every edit of the code field and triggers login when the raw length
            // reaches exactly 6.
            @Override
            public void afterTextChanged(Editable s) {
                int codeLength = s.length();
                // Uses the untrimmed length and checks for equality. Typing the sixth digit
                // triggers login once. A seventh character does not trigger it, and deleting back
                // to 6 triggers it again.
                if (codeLength == 6) {
                    //      输满6位验证码后自动登录
                    hideSoftInput();
                    login();
                }
            }
        });
    }

    /**
     * Dispatches clicks for the bound views by id. Most cases run only when isFastClick() returns
     * true. The WeChat and the two agreement cases run without that check.
     */
    @OnClick({2131298505, 2131296864, 2131297136, 2131296879, 2131296867, 2131298645, 2131297503, 2131297532,
            2131296863, 2131297135, 2131296871, 2131298468, 2131297413, 2131297468, 2131297259, 2131298572, 2131298523})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reads the phone from the verification-code form, not the password form, and
            // getVerificationCode validates it before anything is sent.
            case R.id.et_get_verification_code:
                //  获取验证码
                if (isFastClick()) {
                    getVerificationCode(etAccountVerificationCodeLogin.getText().toString().trim());
                }
                break;
            case R.id.iv_account_del_pwd_style:
                //  删除用户输入的手机号
                if (isFastClick()) {
                    etAccountPwdStyle.setText("");
                }
                break;
            case R.id.iv_account_del_verification_code_login:
                //  删除用户输入的手机号
                if (isFastClick()) {
                    etAccountVerificationCodeLogin.setText("");
                }
                break;
            case R.id.ll_forget_password:
                //    忘记密码
                if (isFastClick()) {
                    goToActivity(ResetPassWordActivity.class);
                }
                break;
            case R.id.tv_login_pwd_style:
                //    密码登录
                if (isFastClick()) {
                    pwdLogin();
                }
                break;
            case R.id.tv_verification_code_login:
                //      验证码登录
                if (isFastClick()) {
                    login();
                }
                break;
            case R.id.tv_pass_login:
                //      切换登录方式
                if (isFastClick()) {
                    switchLoginMode();
                }
                break;
            case R.id.iv_wechat:
                //      微信登录
                //判断是否安装了微信
                if (isWeixinAvilible(context)) {
                    // Creates the WeChat API object on each tap and keeps it in the shared static
                    // Constantss.wx_api. It registers the app and sends an authorization request
                    // with the user-info scope. The reply does not come back to this method.
                    Constantss.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    Constantss.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    Constantss.wx_api.sendReq(req);
                    //  记录微信是登录还是注册事件
                    PreferenceUtils.putString(this, "LOGINTYPE", "LOGIN");
                } else {
                    // Shown when isWeixinAvilible reports that WeChat is not installed; no request
                    // is sent in that case.
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            // Both agreement cases open H5Nowebview with a "title" and "url" extra and do not pass
            // through isFastClick.
            case R.id.tv_privacy_agreement:
                //      隐私政策点击
                startActivity(new Intent(context, H5Nowebview.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("url", "http://www.app-host.example/Xieyi/Yinsi.html?urls=2"));
                break;
            case R.id.tv_service_agreement:
                //      服务协议点击
                startActivity(new Intent(context, H5Nowebview.class)
                        .putExtra("title", "服务协议")
                        .putExtra("url", "http://www.app-host.example/bolequanreg/protocol.html?urls=2"));
                break;
        }
    }

    /**
     * 密码登录接口
     */
    private void pwdLogin() {
        // Checks the phone field first for emptiness, then for format, then checks the password
        // for emptiness. Each failure shows a bottom toast and returns before the progress dialog
        // appears, so no dialog is left open on a validation error.
        String phone = etAccountPwdStyle.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastOnUi.bottomToast("请输入手机号码");
            return;
        }
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastOnUi.bottomToast("请输入密码");
            return;
        }
        // The dialog opened here is closed in both onUi and onFailed of the request below.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", phone);
            jsonObject.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the phone as "username" with the password. The response is parsed into
        // SigninCodeRes, and its success path is the same one login() follows.
        OkHttp3Utils.getInstance().doPostJson("密码登录", "https://test-new.app-host.example/bolecircle/signin-pwd", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                // State 0 means success. The token and user name come from data, while "userType"
                // and "humanid" are both filled from the response's humanId. checkIsChoiceOfStatus
                // then continues the chain.
                if (signinCodeRes.getState() == 0) {
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "token", signinCodeRes.getData().getToken());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "userName", signinCodeRes.getData().getUserName());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "userType", signinCodeRes.getHumanId());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                    //在登录效验前要判断用户身份是否选择了
                    checkIsChoiceOfStatus(signinCodeRes);
                } else {
                    // Any non-zero state goes to Error with the server's state and message, and
                    // the activity stays open.
                    Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                }
            }

            // On a network failure only the dialog is closed; the user stays on the form with
            // their input intact.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 验证码登录以及微信登录接口
     */
    private void login() {
        // Validates the phone is non-empty and well formed and that the trimmed code has exactly 6
        // characters. For example, "1234" toasts and returns even though the confirm button is
        // already enabled by any non-empty code.
        String phone = etAccountVerificationCodeLogin.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastOnUi.bottomToast("请输入手机号码");
            return;
        }
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
            return;
        }
        // The text watchers enable the button for any non-empty code, so this length check is the
        // real gate before the request.
        if (code.length() != 6) {
            ToastOnUi.bottomToast(this, "请输入6位数格式验证码");
            return;
        }
        showDialog("");
        String json = "";
        // Alipay takes priority. When zfbBean is present, its user code, city, gender, nickname,
        // province and avatar are wrapped in SigninCode.Alipay, and wxBean is not read.
        if (zfbBean != null) {
            SigninCode signinCode = new SigninCode(phone, code, "1", new SigninCode.Alipay(
                    zfbBean.getData().getUserCode(),
                    zfbBean.getData().getCity(),
                    zfbBean.getData().getGender(),
                    zfbBean.getData().getNickName(),
                    zfbBean.getData().getProvince(),
                    zfbBean.getData().getUserAvatar()));
            json = GsonUtil.parseBeanToJson(signinCode);
        } else {
            // The WeChat branch sends the avatar URL, the nickname with a fixed prefix in front,
            // and the openid alongside the phone and code.
            SigninCode signinCode = new SigninCode(phone, code, wxBean.getHeadimgurl(), "伯乐圈- " + wxBean.getNickname(), wxBean.getOpenid(), "1");
            json = GsonUtil.parseBeanToJson(signinCode);
        }
        OkHttp3Utils.getInstance().doPostJson("验证码登录", "https://test-new.app-host.example/bolecircle/signin-code", json, new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                // On success it stores the same four preference keys as pwdLogin, then asks the
                // server whether an identity has been chosen.
                if (signinCodeRes.getState() == 0) {
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "token", signinCodeRes.getData().getToken());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "userName", signinCodeRes.getData().getUserName());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "userType", signinCodeRes.getHumanId());
                    PreferenceUtils.putString(BandPhoneBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                    //在登录效验前要判断用户身份是否选择了
                    checkIsChoiceOfStatus(signinCodeRes);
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
     * 登入腾讯云连接
     */
    private void IMLogin(ValidateRes validateRes) {
        // Posts the stored humanid and a type of role + 1. For example, role 0 sends type 1 and
        // role 1 sends type 2. The string returned in data is then used to log the video-call SDK
        // in under ID.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The role comes from the validate-identity response passed in, not from preferences.
            jsonObject.put("type", validateRes.getData().getRole() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://test-new.app-host.example/im/login", jsonObject.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                if (imLoginRes.getState() == 0) {
                    // Gets the shared SDK instance and calls init() before login(); login is only
                    // attempted after the server call succeeds.
                    ITRTCVideoCall myTRTCVideoCall = TRTCVideoCallImpl.sharedInstance(context);
                    myTRTCVideoCall.init();
                    // ID must already have been set by checkIsChoiceOfStatus. That method assigns
                    // it before calling here, and this callback reads it later.
                    myTRTCVideoCall.login(TRTC_SDK_APP_ID, ID, imLoginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            // An SDK login error is only logged. No navigation happens, and the
                            // role preference is not written.
                            Log.d("LoginBoleQActivity", "login failed. code: " + errCode + " errmsg: " + errMsg);
                        }

                        @Override
                        public void onSuccess() {
                            Log.d("LoginBoleQActivity", "login succ");
                            // The role is saved only after the SDK login succeeds, and then
                            // MainActivity is opened.
                            PreferenceUtils.putInt(context, "role", validateRes.getData().getRole());
                            startActivity(new Intent(context, MainActivity.class));
                        }
                    });
                } else {
                    Error(imLoginRes.getState(), imLoginRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastOnUi.bottomToast("网络异常，请重试");
                // checkIsChoiceOfStatus has already called removeCurrentActivity by the time this
                // runs. So a network failure relaunches this screen with the original intent's
                // extras, which restores the WeChat or Alipay profile so binding can be retried.
                startActivity(new Intent(context, BandPhoneBoleQActivity.class).putExtras(getIntent()));
            }
        });
    }

    /**
     * 效验登录后是否选择过用户身份信息
     */
    private void checkIsChoiceOfStatus(SigninCodeRes signinCodeRes) {
        // Sends the humanId from the sign-in response. On state 0 it always removes this activity,
        // whether it routes to identity selection or to IMLogin.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", signinCodeRes.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)",
                "https://test-new.app-host.example/bolecircle/validate-identity", jsonObject.toString(), new GsonObjectCallback<ValidateRes>() {
                    @Override
                    public void onUi(ValidateRes validateRes) {
                        if (validateRes.getState() == 0) {
                            // A choose value of 0 sends the user to SwitchIdentityActivity, and
                            // IMLogin is skipped. Any other value is treated as already chosen.
                            if (validateRes.getData().getChoose() == 0) {
                                //1、没有选择过身份
                                goToActivity(SwitchIdentityActivity.class);
                            } else {
                                //2、已经选择了身份
                                int role = validateRes.getData().getRole();
                                // Example: with the stored humanid "123", role 0 gives ID
                                // "123_bole" and role 1 gives ID "123_qiuzhi".
                                if (role == 0) {
                                    //判断已选择身份(0:伯乐；1:求职者)
                                    ID = PreferenceUtils.getString(context, "humanid", "") + "_bole";
                                } else if (role == 1) {
                                    ID = PreferenceUtils.getString(context, "humanid", "") + "_qiuzhi";
                                }
                                // Only posts the IM request here; its callbacks run after
                                // removeCurrentActivity below has executed.
                                IMLogin(validateRes);
                            }
                            // Runs on both branches of choose, but only when the state is 0. On an
                            // error state the screen remains so the user can retry.
                            removeCurrentActivity();
                        } else {
                            // No dialog is dismissed here; the calling login callback already
                            // closed it before this request was made.
                            Error(validateRes.getState(), validateRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // The caller's onUi already dismissed the dialog. On failure nothing else
                        // happens, and the user remains signed in locally with the stored token.
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取验证码接口
     */
    private void getVerificationCode(String phone) {
        // Only the format check gates the request. An invalid number toasts and returns before the
        // timer starts.
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
            return;
        }
        // The countdown starts before the request is sent. The resend button is locked for the
        // full 60 s even if the request then fails or returns an error state.
        time.start();
        hideSoftInput();
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the phone as "userName". Success only shows a toast; the code the user types is
        // checked later by the sign-in request.
        OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://test-new.app-host.example/bolecircle/get-code", jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes codeRes) {
                dismissDialog();
                if (codeRes.getState() == 0) {
                    ToastOnUi.bottomToast(BandPhoneBoleQActivity.this, "验证码发送成功");
                } else {
                    Error(codeRes.getState(), codeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 切换登录方式
     */
    private void switchLoginMode() {
        // Toggles on the current label of tvPassLogin. Password mode shows the password block and
        // clears its fields. Code mode shows the code block and clears the phone and code fields.
        // A label that matches neither does nothing. In this screen initViewAndData hides that
        // label.
        String tv = tvPassLogin.getText().toString().trim();
        if ("密码登录".equals(tv)) {
            //  切换到密码登录方式
            tvPassLogin.setText("验证码登录");
            llPasswordXml.setVisibility(View.VISIBLE);
            llVerificationCodeXml.setVisibility(View.GONE);
            tvFirstLoginWillRegister.setVisibility(View.GONE);

            tvWelcomeBoleQ.setText("密码登录");
            etAccountPwdStyle.setText("");
            etPassword.setText("");
        } else if ("验证码登录".equals(tv)) {
            //  切换到验证码登录方式
            tvPassLogin.setText("密码登录");
            llPasswordXml.setVisibility(View.GONE);
            llVerificationCodeXml.setVisibility(View.VISIBLE);
            tvFirstLoginWillRegister.setVisibility(View.VISIBLE);

            tvWelcomeBoleQ.setText("欢迎来到伯乐圈");
            etAccountVerificationCodeLogin.setText("");
            etVerificationCode.setText("");
        }
    }

    /**
     * Alipay profile from the "zfbBean" extra. When non-null, login() sends it instead of the
     * WeChat profile.
     */
    ZfbLoginBean zfbBean = null;

    /**
     * Creates the 60 000 ms countdown with a 1 000 ms tick. It also wires every input's text
     * watcher and focus listener, which keep the delete icons, underline colours and login-button
     * states in step with the fields.
     */
    private void initTime() {
        //  倒计时开始
        time = new TimeCount(60000, 1000);

        etAccountVerificationCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone field controls its own delete icon, then re-evaluates the confirm
                // button against both the phone and code fields.
                String account = etAccountVerificationCodeLogin.getText().toString().trim();
                if (account.length() != 0) {
                    ivAccountDelVerificationCodeLogin.setVisibility(View.VISIBLE);
                } else {
                    ivAccountDelVerificationCodeLogin.setVisibility(View.GONE);
                }
                String code = etVerificationCode.getText().toString().trim();
                // The button is enabled only when both trimmed fields are non-empty. The enabled
                // style is white text on the clickable background; otherwise it is 40% white,
                // unclickable.
                if (account.length() == 0 || code.length() == 0) {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvVerificationCodeLogin.setClickable(false);
                } else {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvVerificationCodeLogin.setClickable(true);
                }
            }
        });

        etAccountVerificationCodeLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A focused field gets a mainColor underline, and an unfocused one reverts to the
                // grey colorE5E5E5.
                if (b) {
                    //  选中
                    viewAccountLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewAccountLine.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });

        // Mirrors the phone watcher's button logic so editing either field updates the confirm
        // button. It does not touch the delete icon.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = etAccountVerificationCodeLogin.getText().toString().trim();
                String code = etVerificationCode.getText().toString().trim();
                if (account.length() == 0 || code.length() == 0) {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvVerificationCodeLogin.setClickable(false);
                } else {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvVerificationCodeLogin.setClickable(true);
                }
            }
        });

        etVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //  选中
                    viewVerificationCodeLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewVerificationCodeLine.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });

        // Password-mode counterpart of the phone watcher. It shows the delete icon and gates
        // tvLoginPwdStyle on both the phone and password being non-empty.
        etAccountPwdStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = etAccountPwdStyle.getText().toString().trim();
                if (account.length() != 0) {
                    ivAccountDelPwdStyle.setVisibility(View.VISIBLE);
                } else {
                    ivAccountDelPwdStyle.setVisibility(View.GONE);
                }

                // Both fields are trimmed, so a password of only spaces leaves the button
                // disabled.
                String pwd = etPassword.getText().toString().trim();
                if (account.length() == 0 || pwd.length() == 0) {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvLoginPwdStyle.setClickable(false);
                } else {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvLoginPwdStyle.setClickable(true);
                }
            }
        });

        etAccountPwdStyle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //  选中
                    viewAccountLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewAccountLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });

        // Re-evaluates the password-login button when the password changes, using the same rule as
        // the phone watcher above.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = etAccountPwdStyle.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                if (account.length() == 0 || pwd.length() == 0) {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvLoginPwdStyle.setClickable(false);
                } else {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvLoginPwdStyle.setClickable(true);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //  选中
                    viewPasswordLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewPasswordLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });
    }

    /**
     * Back needs two presses within 3 s to leave. The first press shows a toast and records the
     * time, and a second press inside the window calls removeAll.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at t = 10 000 ms toasts. A press at 12 000 ms (2 000 ms later)
            // calls removeAll. A press at 14 000 ms instead (4 000 ms later) toasts again and
            // restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                exitTime = System.currentTimeMillis();
                ToastOnUi.centerToast(this, "再按一次退出伯乐圈");
            } else {
                removeAll();
            }
            // Returning true consumes the back key, so the default finish never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would update
        // etGetVerificationCode after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the resend button's countdown label and clickability; it is started by
     * getVerificationCode and cancelled in onDestroy.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs once the full 60 s has passed. It makes the button clickable again, shows the
            // re-request text and restores mainColor.
            etGetVerificationCode.setText("重新获取验证码");
            etGetVerificationCode.setClickable(true);
            etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Greys and locks the button on every tick and shows the whole seconds left by integer
            // division. For example, 45 300 ms left shows 45.
            etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            etGetVerificationCode.setClickable(false);
            etGetVerificationCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }
    }
}
