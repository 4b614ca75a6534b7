/*
 * Runs the app's login screen, which offers one-key phone login, Alipay and WeChat authorization,
 * SMS-code login and password login, and routes a signed-in user onward. Code and password login
 * post the credentials. On state 0 they store the token and humanid, then call
 * checkIsChoiceOfStatus. That method saves the server's identity answer in validateRes and, from
 * its choose, role and index values, either opens an onboarding screen or sets ID and starts
 * IMLogin. IMLogin then calls loginVideoCall, which updates the IM profile and opens MainActivity.
 * IMLogin and loginVideoCall read validateRes, so they are only reached after
 * checkIsChoiceOfStatus has filled it. A 60-second TimeCount locks the get-code button after each
 * SMS request.
 */
package com.beldara.circle.activity.loginModule;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.SigninCode;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.onekeylogin.OneKeyLoginHelper;
import com.beldara.circle.utils.Constantss;
import com.beldara.circle.utils.FormatValidationUtils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.zfb.ZfbLogin;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views bound by ButterKnife and the login state shared by the asynchronous network
 * callbacks. The one-key panel and the other-login panels sit on this one screen and are swapped
 * by visibility, not by opening new activities.
 */
public class LoginBoleQActivity extends BaseActivity {

    /**
     * Header text: switchLoginMode shows the mode title here in password mode and the welcome text
     * in code mode.
     */
    @BindView(R.id.tv_welcome_boleQ)
    TextView tvWelcomeBoleQ;
    /**
     * Second header line, emptied in password mode and refilled in code mode.
     */
    @BindView(R.id.tv_bole)
    TextView tv_bole;
    @BindView(R.id.entrance)
    TextView entrance;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    /**
     * WeChat entry, hidden in password mode and shown again in code mode.
     */
    @BindView(R.id.wechat_lin)
    LinearLayout wechatLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Submit button for code login; the watchers in initTime make it clickable only while both the
     * phone and code fields hold non-blank text.
     */
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerificationCodeLogin;
    @BindView(R.id.userInputLayout)
    TextInputLayout userInputLayout;
    /**
     * Plain TextView used as the get-code button: enabled when the phone field holds exactly 11
     * characters, and locked by TimeCount during the countdown.
     */
    @BindView(R.id.et_get_verification_code)
    TextView etGetVerificationCode;
    @BindView(R.id.et_account_verification_code_login)
    EditText etAccountVerificationCodeLogin;
    @BindView(R.id.iv_account_del_verification_code_login)
    ImageView ivAccountDelVerificationCodeLogin;
    @BindView(R.id.view_account_line)
    View viewAccountLine;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;
    @BindView(R.id.ll_verification_code_xml)
    RelativeLayout llVerificationCodeXml;
    /**
     * Phone field of the password form, read by pwdLogin and emptied whenever switchLoginMode
     * enters password mode.
     */
    @BindView(R.id.et_account_pwd_style)
    EditText etAccountPwdStyle;
    @BindView(R.id.iv_account_del_pwd_style)
    ImageView ivAccountDelPwdStyle;
    @BindView(R.id.view_account_line_pwd_style)
    View viewAccountLinePwdStyle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.view_password_line_pwd_style)
    View viewPasswordLinePwdStyle;
    /**
     * Password form container; switchLoginMode keeps exactly one of this and llVerificationCodeXml
     * visible.
     */
    @BindView(R.id.ll_password_xml)
    LinearLayout llPasswordXml;
    @BindView(R.id.tv_first_login_will_register)
    TextView tvFirstLoginWillRegister;
    /**
     * Agreement box that gates only password login; every other login path checks
     * checkBox_agreement instead.
     */
    @BindView(R.id.cb_ps_agreement)
    CheckBox checkBox_ps_agreement;
    @BindView(R.id.tv_login_pwd_style)
    TextView tvLoginPwdStyle;
    /**
     * Mode toggle whose own text is the state switchLoginMode reads: it names the mode the user
     * can switch to, not the current one.
     */
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    /**
     * Agreement box that gates one-key, Alipay, WeChat and code login.
     */
    @BindView(R.id.cb_agreement)
    CheckBox checkBox_agreement;

    //一键登录
    @BindView(R.id.ll_oneKeyLogin)
    LinearLayout ll_oneKeyLogin;
    /**
     * Panel for the code, password and third-party logins, shown by tv_other_login and hidden
     * again by iv_back.
     */
    @BindView(R.id.ll_otherLogin)
    LinearLayout ll_otherLogin;
    @BindView(R.id.rl_ps)
    RelativeLayout rl_password;

    /**
     * Created in initTime, started by getVerificationCode and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Filled only inside the checkIsChoiceOfStatus callback; IMLogin and loginVideoCall call
     * getData() on it, so they must run only after that response arrived.
     */
    ValidateRes validateRes;
    //当前用户id
    String ID = "";

    //是否显示密码
    private boolean isShow = false;
    /**
     * Time of the last back press that showed the exit hint; starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    /**
     * Sets initial button states and wires the field watchers. initTime adds a second set of
     * watchers to the same fields, so both sets run on each edit. The one-key SDK is initialized
     * last; its token comes back later through onEventMainThread.
     */
    @Override
    protected void initViewAndData() {
        PreferenceUtils.putInt(context, "isFirstOne", 1);
        // Both submit buttons start disabled; the watchers in initTime enable each one once its
        // two fields are non-blank.
        tvLoginPwdStyle.setClickable(false);
        tvVerificationCodeLogin.setClickable(false);
        initTime();
        //监听验证码输入的事件
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Closes the keyboard as soon as six characters are typed, matching the exact
                // six-character check in login.
                if (editable.length() == 6) {
                    hideSoftInput();
                }

            }
        });

        // The get-code button stays disabled until the phone watcher below sees 11 characters.
        etGetVerificationCode.setClickable(false);

        etAccountVerificationCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw, untrimmed characters: 11 enables the button, any other length
                // disables it. The full number check waits for getVerificationCode. While
                // TimeCount runs, each onTick sets the button unclickable again.
                if (editable.length() == 11) {
                    etGetVerificationCode.setTextColor(getResources().getColor(R.color.mainColor));
                    etGetVerificationCode.setClickable(true);
                } else {
                    etGetVerificationCode.setClickable(false);
                    etGetVerificationCode.setTextColor(getResources().getColor(R.color.color999999));
                }
            }
        });
        // Prepares one-key login now so that a tap on oneKeyLogin can call onLogin right away.
        OneKeyLoginHelper.getInstance(context, LoginBoleQActivity.this).sdkInit();
    }

    /**
     * Dispatches each bound click by view id. Login actions first require the matching agreement
     * box, and most actions go ahead only when isFastClick() returns true. Ids not matched by a
     * case fall to default and do nothing.
     */
    @OnClick({2131298505, 2131297136, 2131296879, 2131296867, 2131298645, 2131297503, 2131297532, 2131296863,
            2131297135, 2131296871, 2131298468, 2131297413, 2131297259, 2131298572, 2131297269, 2131297751, 2131298504,
            2131297144, 2131298523, 2131298573, 2131298524})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One-key login needs the agreement box; the resulting token comes back as an event
            // handled in onEventMainThread.
            case R.id.oneKeyLogin:
                //复选框是否选中
                if (!checkBox_agreement.isChecked()) {
                    ToastOnUi.bottomToast("请阅读并同意服务协议和个人信息保护政策！");
                } else {
                    if (isFastClick()) {
                        // 一键登录
                        OneKeyLoginHelper.getInstance(context, LoginBoleQActivity.this).onLogin();
                    }
                }
                break;
            // Leaves the one-key panel and shows the password container and the other-login panel
            // together.
            case R.id.tv_other_login:
                ll_oneKeyLogin.setVisibility(View.GONE);
                rl_password.setVisibility(View.VISIBLE);
                ll_otherLogin.setVisibility(View.VISIBLE);
                break;

            // Exact reverse of tv_other_login: hides both other panels and shows the one-key panel
            // again.
            case R.id.iv_back:
                ll_otherLogin.setVisibility(View.GONE);
                rl_password.setVisibility(View.GONE);
                ll_oneKeyLogin.setVisibility(View.VISIBLE);
                break;
            //隐私协议
            case R.id.tv_privacy_agreement:
            // Both privacy links share this case and open the same in-app web page, passed as
            // title and url extras.
            case R.id.tv_privacy_agreement2:
                startActivity(new Intent(context, H5Nowebview.class)
                        .putExtra("title", "个人信息保护政策")
                        .putExtra("url", "https://admin.service.example/protocal/get/yinsixieyi?urls=2"));
                break;
            //服务协议
            case R.id.tv_service_agreement:
            // Both service-agreement links share this case and open the same web page the same
            // way.
            case R.id.tv_service_agreement2:
                startActivity(new Intent(context, H5Nowebview.class)
                        .putExtra("title", "用户服务协议")
                        .putExtra("url", "https://admin.service.example/protocal/get/yonghuxieyi?urls=2"));
                break;
            // Alipay login: builds an auth request whose map holds the target under the key url.
            // The answer is delivered to openAuthCallback.
            case R.id.iv_zfb:
                //复选框是否选中
                if (!checkBox_agreement.isChecked()) {
                    ToastOnUi.bottomToast("请阅读并同意服务协议和个人信息保护政策！");
                } else {
                    Map<String, String> authInfo = new HashMap<>();
                    //目标服务地址
                    String targetId = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
                    authInfo.put("url", targetId);
                    new OpenAuthTask(LoginBoleQActivity.this).execute("BoleQApp", OpenAuthTask.BizType.AccountAuth, authInfo, openAuthCallback, true);
                }

                break;
            case R.id.iv_wechat:
                //判断是否有微信
                //复选框是否选中
                if (!checkBox_agreement.isChecked()) {
                    ToastOnUi.bottomToast("请阅读并同意服务协议和个人信息保护政策！");
                } else {
                    // Checks whether WeChat is installed before building the request; otherwise
                    // only a toast is shown.
                    if (isWeixinAvilible(context)) {
                        // Marks this WeChat request as a login by storing LOGIN under LOGINTYPE,
                        // before the request is sent.
                        PreferenceUtils.putString(LoginBoleQActivity.this, "LOGINTYPE", "LOGIN");
                        // 通过WXAPIFactory工厂获取IWXAPI的实例，第二个参数是APPID
                        Constantss.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        // 将应用的appId注册到微信
                        Constantss.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                        // Requests user-info scope. The WeChat response is not handled in this
                        // class, so nothing further happens here after sendReq.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        Constantss.wx_api.sendReq(req);
                    } else {
                        Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Clears the code-mode phone field; its watcher then hides this delete icon and
            // disables the submit button.
            case R.id.iv_account_del_verification_code_login:
                if (isFastClick()) {
                    etAccountVerificationCodeLogin.setText("");
                }
                break;
            case R.id.ll_forget_password:
                if (isFastClick()) {
                    goToActivity(ResetPassWordActivity.class);
                }
                break;
            // Flips between password and code forms through switchLoginMode.
            case R.id.tv_pass_login:
                //切换登录模式
                if (isFastClick()) {
                    switchLoginMode();
                }
                break;
            // The phone is trimmed before validation, so surrounding spaces do not make a valid
            // number fail.
            case R.id.et_get_verification_code:
                if (isFastClick()) {
                    String phone = etAccountVerificationCodeLogin.getText().toString().trim();
                    getVerificationCode(phone);
                }
                break;
            // Clears the password-mode phone field; its watcher hides this icon and disables the
            // password submit button.
            case R.id.iv_account_del_pwd_style:
                if (isFastClick()) {
                    etAccountPwdStyle.setText("");
                }
                break;
            // Code login needs checkBox_agreement; validation and the request happen in login.
            case R.id.tv_verification_code_login:
                //复选框是否选中
                if (!checkBox_agreement.isChecked()) {
                    ToastOnUi.bottomToast("请阅读并同意服务协议和个人信息保护政策！");
                } else {
                    if (isFastClick()) {
                        login();
                    }
                }
                break;
            // Password login checks checkBox_ps_agreement, not checkBox_agreement.
            case R.id.tv_login_pwd_style:
                //复选框是否选中
                if (!checkBox_ps_agreement.isChecked()) {
                    ToastOnUi.bottomToast("请阅读并同意服务协议和个人信息保护政策！");
                } else {
                    //密码登录
                    if (isFastClick()) {
                        pwdLogin();
                    }
                }
                break;
            default:
                break;
        }
    }

    //进行支付宝登录
    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        // Handles the Alipay authorization answer. A null auth_code is shown as a refusal.
        // Otherwise the dialog is opened and the code goes to ZfbLogin.getAliToken, and this class
        // does nothing further with the result.
        @Override
        public void onResult(int resultStatus, String memo, Bundle bundle) {
            // Only status OpenAuthTask.OK is handled. Any other status returns silently.
            if (resultStatus == OpenAuthTask.OK) {
                String authCode = bundle.getString("auth_code");
                if (authCode == null) {
                    ToastOnUi.bottomToast("您拒绝了授权");
                } else {
                    showDialog("");
                    ZfbLogin.getInstance(context).getAliToken(bundle.getString("auth_code"));
                }
            }

        }

    };

    //密码登录
    private void pwdLogin() {
        String phone = etAccountPwdStyle.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastOnUi.bottomToast("请输入手机号码");
        } else if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
        } else if (StringUtils.isEmpty(password)) {
            ToastOnUi.bottomToast("请输入密码");
        } else {
            showDialog("");
            JSONObject params = new JSONObject();
            try {
                params.put("username", phone);
                params.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("密码登录", "https://api.service.example/bolecircle/signin-pwd", params.toString(), new GsonObjectCallback<SigninCodeRes>() {
                @Override
                public void onUi(SigninCodeRes signinCodeRes) {
                    // On state 0 the dialog stays open, because checkIsChoiceOfStatus closes it
                    // when its own request returns. Only the failure paths close it here.
                    if (signinCodeRes.getState() == 0) {
                        PreferenceUtils.putString(LoginBoleQActivity.this, "token", signinCodeRes.getData().getToken());
                        PreferenceUtils.putString(LoginBoleQActivity.this, "userName", signinCodeRes.getData().getUserName());
                        // userType is stored with the humanId value, the same value written under
                        // humanid on the next lines.
                        PreferenceUtils.putString(LoginBoleQActivity.this, "userType", signinCodeRes.getHumanId());
                        PreferenceUtils.putString(LoginBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                        PreUtils.putString(LoginBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                        // Hands the response on so its humanId can drive the identity check and,
                        // later, the IM login.
                        checkIsChoiceOfStatus(signinCodeRes);
                    } else {
                        dismissDialog();
                        Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // A network failure only closes the dialog; no message is shown on this path.
                    dismissDialog();
                }
            });
        }
    }

    //点击登录
    private void login() {
        String phone = etAccountVerificationCodeLogin.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastOnUi.bottomToast("请输入手机号码");
        } else if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
        } else if (code.length() != 6) {
            ToastOnUi.bottomToast(this, "请输入6位数格式验证码");
        } else {
            showDialog("");
            hideSoftInput();
            String json = GsonUtil.parseBeanToJson(new SigninCode(phone, code, "1"));
            OkHttp3Utils.getInstance().doPostJson("验证码登录", "https://api.service.example/bolecircle/signin-code", json, new GsonObjectCallback<SigninCodeRes>() {
                @Override
                public void onUi(SigninCodeRes signinCodeRes) {
                    if (signinCodeRes.getState() == 0) {
                        // Unlike pwdLogin, this path also stores the humanId on the application
                        // object.
                        BoleCircleApp.getInstance().humanId = signinCodeRes.getHumanId();
                        PreferenceUtils.putString(LoginBoleQActivity.this, "token", signinCodeRes.getData().getToken());
                        PreferenceUtils.putString(LoginBoleQActivity.this, "userName", signinCodeRes.getData().getUserName());
                        PreferenceUtils.putString(LoginBoleQActivity.this, "userType", signinCodeRes.getHumanId());
                        PreferenceUtils.putString(LoginBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                        PreUtils.putString(LoginBoleQActivity.this, "humanid", signinCodeRes.getHumanId());
                        // Same next step as password login: the identity check decides where the
                        // user goes.
                        checkIsChoiceOfStatus(signinCodeRes);
                    } else {
                        dismissDialog();
                        Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
        }

    }

    /**
     * Second step of login: fetches the IM credential for the stored humanid. On success it hands
     * that credential to setUserSig and to the video-call login. On a non-zero state it shows the
     * server error. A network failure closes the dialog and shows a message.
     */
    private void IMLogin(SigninCodeRes signinCodeRes) {
        //登录之后请求，login
        JSONObject params = new JSONObject();
        try {
            // Uses the humanid stored during login, not the response's own field; an empty default
            // is sent if nothing was stored.
            params.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Sends role plus one: role 0 becomes type 1. This is why validateRes must be set
            // before this method runs.
            params.put("type", validateRes.getData().getRole() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://api.service.example/im/login", params.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLogin) {
                if (imLogin.getState() == 0) {
                    // The credential is stored through setUserSig before loginVideoCall uses the
                    // same value.
                    setUserSig(imLogin.getData());
                    //登录IM，跳到主页面
                    loginVideoCall(imLogin, signinCodeRes);
                } else {
                    Error(imLogin.getState(), imLogin.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });

    }

    /**
     * Third step: logs into video call with ID and the IM credential. On success it pushes avatar
     * and nickname to the IM profile. MainActivity opens only after that profile update succeeds.
     * A profile error closes the dialog, shows a message and keeps the user here. A video-call
     * login error closes the dialog and shows its message.
     */
    private void loginVideoCall(IMLoginRes imLogin, SigninCodeRes signinCodeRes) {
        // Takes the shared video-call instance and initializes it before login.
        ITRTCVideoCall model = TRTCVideoCallImpl.sharedInstance(context);
        model.init();
        // ID is the humanid with a suffix, set by checkIsChoiceOfStatus just before IMLogin
        // started this chain.
        model.login(WelcomeActivity.SDKAPPID, ID, imLogin.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                ToastOnUi.bottomToast("登录失败：" + msg);
            }

            @Override
            public void onSuccess() {
                //登录成功之后更新用户头像和用户名到IM
                PreferenceUtils.putString(LoginBoleQActivity.this, "HumanImge", signinCodeRes.getData().getHumanImge());
                // Avatar and name are saved locally before the profile update, so they remain even
                // if that update fails.
                PreferenceUtils.putString(LoginBoleQActivity.this, "HumanName", signinCodeRes.getData().getHumanName());
                String heandImage = signinCodeRes.getData().getHumanImge();
                String HumanName = signinCodeRes.getData().getHumanName();
                HashMap<String, Object> profile = new HashMap<>();
                // A null or empty avatar is replaced with a fixed default image URL, so the
                // profile always sends an image.
                if (!TextUtils.isEmpty(heandImage)) {
                    profile.put("Tag_Profile_IM_Image", heandImage); //设置自己的头像URL
                } else {
                    profile.put("Tag_Profile_IM_Image", "https://images.service.example/2019/apk/impng.png"); //设置自己的头像URL
                }
                // The nickname is sent only when non-empty; otherwise the IM profile keeps
                // whatever nickname it had.
                if (!TextUtils.isEmpty(HumanName))
                    profile.put("Tag_Profile_IM_Nick", HumanName); //昵称
                // Location is always sent as the same fixed string.
                profile.put("Tag_Profile_IM_Location", "China-XiAn");
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        dismissDialog();
                        ToastOnUi.bottomToast("登录出错,请再次重试!");
                    }

                    @Override
                    public void onSuccess() {
                        // Stores role again from validateRes just before leaving, so it matches
                        // the value used for the IM login type.
                        PreferenceUtils.putInt(context, "role", validateRes.getData().getRole());
                        startActivity(new Intent(context, MainActivity.class));
                        // Closes this screen after starting MainActivity.
                        removeCurrentActivity();
                    }
                });
            }
        });

    }

    /**
     * Asks the server how far the user got in identity setup and routes from the answer. With
     * choose 0, role 0 and index 10 open the invitation screen; all other choose-0 cases open
     * identity selection. Otherwise index picks the onboarding step. Index 3 with role 0, and
     * index 4, are the finished states that start IMLogin. Any other index opens nothing.
     */
    private void checkIsChoiceOfStatus(SigninCodeRes signinCodeRes) {
        JSONObject params = new JSONObject();
        try {
            params.put("humanId", signinCodeRes.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)", "https://api.service.example/bolecircle/validate-identity", params.toString(), new GsonObjectCallback<ValidateRes>() {
            @Override
            public void onUi(ValidateRes mValidateRes) {
                // Saved to the field first, because IMLogin and loginVideoCall read role from it
                // later.
                validateRes = mValidateRes;
                // Closes the dialog opened by the login method on every answer, including the
                // route that goes on to IMLogin.
                dismissDialog();
                if (validateRes.getState() == 0) {
                    int role = validateRes.getData().getRole();
                    int index = mValidateRes.getData().getIndex();
                    // Index, role and boleId are stored before routing; boleId goes to both
                    // preference stores.
                    PreferenceUtils.putInt(context, "index", index);
                    PreferenceUtils.putInt(context, "role", role);
                    PreferenceUtils.putString(context, "boleId", mValidateRes.getData().getBoleId());
                    PreUtils.putString(context, "boleId", mValidateRes.getData().getBoleId());
                    if (validateRes.getData().getChoose() == 0) {
                        // Role 0 with index 10 goes to the invitation screen; every other role or
                        // index with choose 0 goes to identity selection.
                        if (role == 0) {
                            if (index == 10) {
                                goToActivity(InputInvitationCodeActivity.class);
                                removeCurrentActivity();
                            } else {
                                goToActivity(ChooseIdentityActivity.class);
                                removeCurrentActivity();
                            }
                        } else {
                            goToActivity(ChooseIdentityActivity.class);
                            removeCurrentActivity();
                        }
                    } else {
                        // Index is the onboarding step: 0 avatar and name, 1 sex and birthday, 2
                        // and 3 depend on role, 4 and role-0's 3 finish, and 10 is the invitation
                        // code.
                        switch (index) {
                            case 0:
                                goToActivity(HeadImgAndNameActivity.class);
                                removeCurrentActivity();
                                break;
                            case 1:
                                goToActivity(SexAndBirthdayActivity.class);
                                removeCurrentActivity();
                                break;
                            case 2:
                                if (role == 0) {
                                    goToActivity(InudstryActivity.class);
                                    removeCurrentActivity();
                                } else {
                                    goToActivity(CareerObjectiveOneActivity.class);
                                    removeCurrentActivity();
                                }
                                break;
                            case 3:
                                if (role == 0) {
                                    // IM identity for role 0 appends _bole to the stored humanid;
                                    // for example humanid 123 gives 123_bole. loginVideoCall logs
                                    // in with this value.
                                    ID = PreferenceUtils.getString(context, "humanid", "") + "_bole";
                                    IMLogin(signinCodeRes);
                                } else {
                                    goToActivity(CareerObjectiveTwoActivity.class);
                                    removeCurrentActivity();
                                }
                                break;
                            case 4:
                                // Index 4 finishes for any role and appends _qiuzhi instead, e.g.
                                // 123_qiuzhi.
                                ID = PreferenceUtils.getString(context, "humanid", "") + "_qiuzhi";
                                IMLogin(signinCodeRes);
                                break;
                            case 10:
                                goToActivity(InputInvitationCodeActivity.class);
                                removeCurrentActivity();
                                break;
                        }
                    }
                } else {
                    Error(validateRes.getState(), validateRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Rejects a badly formatted number with a toast before anything starts. Otherwise it starts
     * the countdown, hides the keyboard, opens the dialog and posts the number as userName.
     */
    private void getVerificationCode(String phone) {
        if (!FormatValidationUtils.isMobileNO(phone)) {
            ToastOnUi.bottomToast(this, "手机号格式错误");
        } else {
            // The countdown starts before the request, so the button stays locked for the full 60
            // s even if the request later fails.
            time.start();
            hideSoftInput();
            showDialog("");
            JSONObject params = new JSONObject();
            try {
                params.put("userName", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("获取短信验证码", "https://api.service.example/bolecircle/get-code", params.toString(), new GsonObjectCallback<SigninCodeRes>() {
                @Override
                public void onUi(SigninCodeRes signinCodeRes) {
                    dismissDialog();
                    // Success only shows a toast; the user then types the code and taps the submit
                    // button.
                    if (signinCodeRes.getState() == 0) {
                        ToastOnUi.bottomToast(LoginBoleQActivity.this, "验证码发送成功");
                    } else {
                        Error(signinCodeRes.getState(), signinCodeRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // A network failure only closes the dialog; the countdown keeps running.
                    dismissDialog();
                }
            });

        }
    }

    //切换登录模式
    private void switchLoginMode() {
        String tv = tvPassLogin.getText().toString().trim();
        if ("密码登录".equals(tv)) {
            tvPassLogin.setText("验证码登录");
            llPasswordXml.setVisibility(View.VISIBLE);
            llVerificationCodeXml.setVisibility(View.GONE);
            tvFirstLoginWillRegister.setVisibility(View.GONE);
            tvWelcomeBoleQ.setText("密码登录");
            tv_bole.setText("");
            etAccountPwdStyle.setText("");
            etPassword.setText("");
            wechatLayout.setVisibility(View.GONE);
            // The back arrow is hidden in password mode, so the one-key panel cannot be reached
            // from this form.
            ivBack.setVisibility(View.GONE);
        } else if ("验证码登录".equals(tv)) {
            tvPassLogin.setText("密码登录");
            llPasswordXml.setVisibility(View.GONE);
            llVerificationCodeXml.setVisibility(View.VISIBLE);
            tvFirstLoginWillRegister.setVisibility(View.VISIBLE);
            tvWelcomeBoleQ.setText("欢迎来到");
            tv_bole.setText("伯乐圈");
            etAccountVerificationCodeLogin.setText("");
            etVerificationCode.setText("");
            wechatLayout.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    //初始化计时器
    private void initTime() {
        // 60000 ms total with a 1000 ms tick: the label counts down from about 60 s to 1 s, then
        // onFinish unlocks the button.
        time = new TimeCount(60000, 1000);
        // Shows the delete icon while the phone field is non-blank. It also recomputes the submit
        // button from both fields; the etVerificationCode watcher below repeats that check, so
        // editing either field keeps the button state current.
        etAccountVerificationCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = etAccountVerificationCodeLogin.getText().toString().trim();

                if (phone.length() != 0) {
                    ivAccountDelVerificationCodeLogin.setVisibility(View.VISIBLE);
                } else {
                    ivAccountDelVerificationCodeLogin.setVisibility(View.GONE);
                }

                String verification_code = etVerificationCode.getText().toString().trim();

                // Enables submit only when both trimmed fields are non-empty; length and format
                // checks happen later in login.
                if (phone.length() != 0 && verification_code.length() != 0) {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvVerificationCodeLogin.setClickable(true);
                } else {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvVerificationCodeLogin.setClickable(false);
                }
            }
        });

        // Colors the underline with the main color while the field has focus and with grey
        // otherwise; the other three fields below work the same way.
        etAccountVerificationCodeLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewAccountLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewAccountLine.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = etAccountVerificationCodeLogin.getText().toString().trim();
                String verification_code = etVerificationCode.getText().toString().trim();

                if (phone.length() != 0 && verification_code.length() != 0) {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvVerificationCodeLogin.setClickable(true);
                } else {
                    tvVerificationCodeLogin.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvVerificationCodeLogin.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvVerificationCodeLogin.setClickable(false);
                }
            }
        });

        etVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewVerificationCodeLine.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewVerificationCodeLine.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });

        // Password-mode counterpart of the phone watcher: toggles the delete icon and recomputes
        // the password submit button.
        etAccountPwdStyle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = etAccountPwdStyle.getText().toString().trim();

                if (account.length() != 0) {
                    ivAccountDelPwdStyle.setVisibility(View.VISIBLE);
                } else {
                    ivAccountDelPwdStyle.setVisibility(View.GONE);
                }

                String password = etPassword.getText().toString().trim();

                if (account.length() != 0 && password.length() != 0) {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvLoginPwdStyle.setClickable(true);
                } else {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvLoginPwdStyle.setClickable(false);
                }
            }
        });

        etAccountPwdStyle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewAccountLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewAccountLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });
        // Recomputes the password submit button from both password-mode fields, paired with the
        // account watcher above.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = etAccountPwdStyle.getText().toString().trim();
                String password = etPassword.getText().toString().trim();

                if (account.length() != 0 && password.length() != 0) {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_click_bac);
                    tvLoginPwdStyle.setClickable(true);
                } else {
                    tvLoginPwdStyle.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    tvLoginPwdStyle.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    tvLoginPwdStyle.setClickable(false);
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewPasswordLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.mainColor));
                } else {
                    viewPasswordLinePwdStyle.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        // Layout used for this screen.
        return R.layout.activity_login_bole_q;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no later tick updates views of a destroyed screen; the null
        // check covers a screen destroyed before initTime ran.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown for the get-code button: keeps it grey and unclickable with a seconds label while
     * running, and restores it at the end.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long mil, long interval) {
            super(mil, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
            etGetVerificationCode.setClickable(false);
            // Whole seconds left, rounded down: 45300 ms shows 45s in blue, followed by the retry
            // text.
            String s = "<font color='#3C64F0'>" + (millisUntilFinished / 1000) + "s" + "</font>" + "后重新获取";
            etGetVerificationCode.setText(Html.fromHtml(s));
        }

        @Override
        public void onFinish() {
            // At the end the button reads as a retry and becomes clickable again, no matter what
            // the phone field holds.
            etGetVerificationCode.setText("重新获取验证码");
            etGetVerificationCode.setClickable(true);
            etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.mainColor));
        }
    }

    /**
     * Needs two back presses within 3000 ms to leave. Presses at 0 ms and 2500 ms call removeAll;
     * presses at 0 ms and 3500 ms only show the hint twice. It returns true for both branches, so
     * the back press never reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                exitTime = System.currentTimeMillis();
                ToastOnUi.centerToast(LoginBoleQActivity.this, "再按一次退出伯乐圈");
            } else {
                removeAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes every event to the base class first. Only the mToken flag continues the one-key flow,
     * using the event message as the token for phoneNumOneKeyLogin.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        if (refreshUI.getRefreshFlag().equals("mToken")) {
            //进行一键登录
            Log.d("logo", "token received");
            OneKeyLoginHelper.getInstance(context, LoginBoleQActivity.this).phoneNumOneKeyLogin(refreshUI.getRefreshMessage());
        }
    }
}
