/*
 * Drives carrier one-tap login as a chain of asynchronous steps. onLogin obtains a carrier token
 * and publishes it as an event, and phoneNumOneKeyLogin exchanges that token for the user's login
 * data. checkIsChoiceOfStatus then routes by the account's setup progress; for finished accounts
 * IMLogin fetches an IM signature, and loginVideoCall signs in to IM and calls, updates the IM
 * profile and opens MainActivity. One shared instance keeps static references to the latest
 * context and login page, and its fields carry the validation result, IM user id and loading
 * dialog between steps.
 */
package com.beldara.circle.onekeylogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveTwoActivity;
import com.beldara.circle.activity.loginModule.ChooseIdentityActivity;
import com.beldara.circle.activity.loginModule.HeadImgAndNameActivity;
import com.beldara.circle.activity.loginModule.InputInvitationCodeActivity;
import com.beldara.circle.activity.loginModule.InudstryActivity;
import com.beldara.circle.activity.loginModule.SexAndBirthdayActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.AppNetConfig;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.carrier.onekey.OneKeyLoginManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营商一键登录：初始化运营商 SDK，取本机号码的 token（以 "mToken" 事件交给登录页），
 * 再用 token 到服务器换取登录信息，之后与验证码登录相同：校验身份、登录 IM、进入下一步页面
 */
public class OneKeyLoginHelper {

    /**
     * Credentials passed to the carrier SDK on every init.
     */
    private static final String ONEKEY_APP_ID = "YOUR_ONEKEY_APP_ID";
    private static final String ONEKEY_APP_KEY = "YOUR_ONEKEY_APP_KEY";

    @SuppressLint("StaticFieldLeak")
    private static final OneKeyLoginHelper mInstance = new OneKeyLoginHelper();
    /**
     * Both static references are replaced on every getInstance call and read by all later steps,
     * so callbacks act on whichever page last asked for the helper.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;

    /**
     * False until the carrier SDK's init callback reports success; onLogin re-initialises while it
     * is false.
     */
    private boolean sdkReady;
    /**
     * Set by the identity check and read later by IMLogin and loginVideoCall for the role, so
     * those steps only work after that check has succeeded.
     */
    private ValidateRes validateRes;
    /**
     * IM user id, empty until routing at index 3 or 4 builds it from the stored human id.
     */
    private String ID = "";
    /**
     * Created lazily for the page current at that time and reused across steps until the page
     * changes.
     */
    private AVLoadingIndicatorDialog dialog;

    /**
     * 每次调用都换成最新的 context 和登录页
     */
    public static OneKeyLoginHelper getInstance(Context context, Activity activity) {
        mContext = context;
        // The dialog was built on the previous activity, so it is dropped when a different page
        // takes over, and showDialog will then build a new one.
        if (activity != mActivity) {
            mInstance.dialog = null;
        }
        mActivity = activity;
        return mInstance;
    }

    /**
     * 初始化运营商 SDK
     */
    public void sdkInit() {
        OneKeyLoginManager.getInstance().init(mContext, ONEKEY_APP_ID, ONEKEY_APP_KEY, new OneKeyLoginManager.InitListener() {
            @Override
            public void onResult(int code, String msg) {
                sdkReady = code == OneKeyLoginManager.CODE_SUCCESS;
            }
        });
    }

    /**
     * 一键登录：取本机号码的 token，成功后发出 "mToken" 事件，由登录页调用 phoneNumOneKeyLogin
     */
    public void onLogin() {
        // Init is requested again when no successful init result has been seen; the token request
        // follows immediately in the same call.
        if (!sdkReady) {
            sdkInit();
        }
        OneKeyLoginManager.getInstance().getLoginToken(new OneKeyLoginManager.TokenListener() {
            @Override
            public void onSuccess(String token) {
                EventBus.getDefault().post(new EventBusRefreshUI("mToken", true, token));
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only a missing SIM gets its own message; every other failure code shares one
                // toast.
                if (code == OneKeyLoginManager.CODE_NO_SIM) {
                    ToastOnUi.bottomToast("未检测到手机卡，请使用其他方式登录");
                } else {
                    ToastOnUi.bottomToast("一键登录失败，请使用其他方式登录");
                }
            }
        });
    }

    /**
     * 用运营商 token 登录：服务器把 token 解析成手机号，返回与验证码登录相同的数据
     */
    public void phoneNumOneKeyLogin(String token) {
        // An empty token returns before the dialog appears, so nothing needs dismissing.
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // The dialog stays open through the identity check, which dismisses it once that response
        // arrives; a failure on this request dismisses it here.
        showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("一键登录", AppNetConfig.ONEKEYLOGIN, json.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                // State 0 is success: the human id goes to the app object and both preference
                // stores, and the login token and user name are saved before the identity check;
                // later steps read the human id back from PreferenceUtils.
                if (signinCodeRes.getState() == 0) {
                    BoleCircleApp.getInstance().humanId = signinCodeRes.getHumanId();
                    PreferenceUtils.putString(mContext, "token", signinCodeRes.getData().getToken());
                    PreferenceUtils.putString(mContext, "userName", signinCodeRes.getData().getUserName());
                    PreferenceUtils.putString(mContext, "userType", signinCodeRes.getHumanId());
                    PreferenceUtils.putString(mContext, "humanid", signinCodeRes.getHumanId());
                    PreUtils.putString(mContext, "humanid", signinCodeRes.getHumanId());
                    checkIsChoiceOfStatus(signinCodeRes);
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

    /**
     * 校验登录后是否选择身份，按 choose、role、index 进入下一步（与验证码登录相同）
     */
    private void checkIsChoiceOfStatus(final SigninCodeRes signinCodeRes) {
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", signinCodeRes.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)", "https://api.service.example/bolecircle/validate-identity", json.toString(), new GsonObjectCallback<ValidateRes>() {
            @Override
            public void onUi(ValidateRes mValidateRes) {
                // The result is kept in the field before anything else, since IMLogin and
                // loginVideoCall read the role from it later.
                validateRes = mValidateRes;
                dismissDialog();
                if (validateRes.getState() == 0) {
                    int role = validateRes.getData().getRole();
                    int index = validateRes.getData().getIndex();
                    // Index, role and boleId are persisted before routing, whichever page is
                    // chosen.
                    PreferenceUtils.putInt(mContext, "index", index);
                    PreferenceUtils.putInt(mContext, "role", role);
                    PreferenceUtils.putString(mContext, "boleId", validateRes.getData().getBoleId());
                    PreUtils.putString(mContext, "boleId", validateRes.getData().getBoleId());
                    // A choose value of 0 sends the user to the identity choice, except a role 0
                    // account at index 10, which goes to the invitation code page.
                    if (validateRes.getData().getChoose() == 0) {
                        if (role == 0) {
                            if (index == 10) {
                                goToActivity(InputInvitationCodeActivity.class);
                            } else {
                                goToActivity(ChooseIdentityActivity.class);
                            }
                        } else {
                            goToActivity(ChooseIdentityActivity.class);
                        }
                    } else {
                        // For accounts with an identity chosen, index is the next setup step and
                        // role picks between two tracks; for example choose 1, role 1, index 3
                        // opens CareerObjectiveTwoActivity, while role 0 at index 3 goes on to IM
                        // login. Index values not listed leave the user on the current page.
                        switch (index) {
                            case 0:
                                goToActivity(HeadImgAndNameActivity.class);
                                break;
                            case 1:
                                goToActivity(SexAndBirthdayActivity.class);
                                break;
                            case 2:
                                if (role == 0) {
                                    goToActivity(InudstryActivity.class);
                                } else {
                                    goToActivity(CareerObjectiveOneActivity.class);
                                }
                                break;
                            case 3:
                                if (role == 0) {
                                    // The IM user id is the stored human id plus a role suffix;
                                    // for example human id 42 with role 0 gives 42_bole, and
                                    // loginVideoCall logs in under it.
                                    ID = PreferenceUtils.getString(mContext, "humanid", "") + "_bole";
                                    IMLogin(signinCodeRes);
                                } else {
                                    goToActivity(CareerObjectiveTwoActivity.class);
                                }
                                break;
                            case 4:
                                // Index 4 logs in under the other suffix, for example 42_qiuzhi,
                                // whatever the role.
                                ID = PreferenceUtils.getString(mContext, "humanid", "") + "_qiuzhi";
                                IMLogin(signinCodeRes);
                                break;
                            case 10:
                                goToActivity(InputInvitationCodeActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastOnUi.bottomToast(validateRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 取 IM 签名（userSig）
     */
    private void IMLogin(final SigninCodeRes signinCodeRes) {
        JSONObject json = new JSONObject();
        try {
            // The human id comes from preferences, written earlier by phoneNumOneKeyLogin.
            json.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            // 服务器的 type 比 role 大 1：伯乐 1，求职者 2
            json.put("type", validateRes.getData().getRole() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://api.service.example/im/login", json.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                if (imLoginRes.getState() == 0) {
                    // The signature is persisted under userSig and also passed straight to
                    // loginVideoCall, which signs in with it.
                    PreferenceUtils.putString(mContext, "userSig", imLoginRes.getData());
                    loginVideoCall(imLoginRes, signinCodeRes);
                } else {
                    ToastOnUi.bottomToast(imLoginRes.getMsg());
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
     * 登录 IM 与音视频，更新 IM 头像昵称后进入主页
     */
    private void loginVideoCall(IMLoginRes imLoginRes, final SigninCodeRes signinCodeRes) {
        // The call component is initialised before login, and login uses the ID field set during
        // routing together with the signature from the IM login response.
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(mContext);
        videoCall.init();
        videoCall.login(WelcomeActivity.SDKAPPID, ID, imLoginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                ToastOnUi.bottomToast("登录出错,请再次重试!");
            }

            @Override
            public void onSuccess() {
                // Head image and name from the login response are saved locally before the IM
                // profile update.
                PreferenceUtils.putString(mContext, "HumanImge", signinCodeRes.getData().getHumanImge());
                PreferenceUtils.putString(mContext, "HumanName", signinCodeRes.getData().getHumanName());
                String headImage = signinCodeRes.getData().getHumanImge();
                String humanName = signinCodeRes.getData().getHumanName();
                HashMap<String, Object> profile = new HashMap<>();
                // An empty head image is replaced by a default image, an empty name omits the
                // nickname key, and the location is always included.
                if (!TextUtils.isEmpty(headImage)) {
                    profile.put("Tag_Profile_IM_Image", headImage);
                } else {
                    profile.put("Tag_Profile_IM_Image", "https://images.service.example/2019/apk/impng.png");
                }
                if (!TextUtils.isEmpty(humanName)) {
                    profile.put("Tag_Profile_IM_Nick", humanName);
                }
                profile.put("Tag_Profile_IM_Location", "China-XiAn");
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        dismissDialog();
                        ToastOnUi.bottomToast("登录出错,请再次重试!");
                    }

                    @Override
                    public void onSuccess() {
                        // The role is written again just before MainActivity opens, and
                        // goToActivity then closes the login page.
                        PreferenceUtils.putInt(mContext, "role", validateRes.getData().getRole());
                        goToActivity(MainActivity.class);
                    }
                });
            }
        });
    }

    /**
     * 打开下一步页面并关闭登录页
     */
    private void goToActivity(Class<?> cls) {
        // Without a page, the application context starts the activity and needs
        // FLAG_ACTIVITY_NEW_TASK because it is not an Activity; when a login page is present, it
        // is finished after the next one is started.
        Context from = mActivity != null ? mActivity : mContext;
        Intent intent = new Intent(from, cls);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    private void showDialog(String message) {
        // Prefers the current page as the dialog's context. Once built, the dialog is reused, can
        // be cancelled with back but not by touching outside, and shows Loading... for an empty
        // message.
        Context context = mActivity != null ? mActivity : mContext;
        if (dialog == null) {
            dialog = new AVLoadingIndicatorDialog(context);
        }
        dialog.setMessage(StringUtils.isEmpty(message) ? "Loading..." : message);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden, so several steps may call it
        // in a row.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
