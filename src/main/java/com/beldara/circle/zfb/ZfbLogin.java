/*
 * Runs a sign-in that starts from a code and passes through a chain of server and SDK calls, all
 * on one singleton. getAliToken posts the code and stores the token and ids in preferences.
 * checkIsChoiceOfStatus then asks whether an identity was chosen, IMLogin fetches an IM signature
 * for that role, and loginVideoCall logs into the video-call SDK and sets the IM profile before
 * opening the next screen. Each step starts only from the previous step's success callback, which
 * is what guarantees that ID and validateRes are set before they are read. getZfbUserInfo is a
 * separate one-request lookup that opens a binding screen for unregistered accounts.
 */
package com.beldara.circle.zfb;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.loginModule.BandPhoneBoleQActivity;
import com.beldara.circle.activity.loginModule.PersonalInformationOfBoleActivity;
import com.beldara.circle.activity.loginModule.PersonalInformationOfJobSeekersActivity;
import com.beldara.circle.activity.loginModule.SwitchIdentityActivity;
import com.beldara.circle.activity.myModule.ZfbBindingActivity;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.ValidateRes;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ZfbLogin {
    // Tencent IM SDKAppID
    private static final int sdkAppID = 0;
    /**
     * Created eagerly, and every getInstance call returns this one object, so the fields below
     * carry state from one login step to the next and from one call to the next.
     */
    private static ZfbLogin mInstance = new ZfbLogin();
    /**
     * Static and overwritten by each getInstance call, so all callbacks, preferences and intents
     * use whatever context was passed last. Callers must call getInstance before getAliToken or
     * getZfbUserInfo.
     */
    private static Context mContext;
    private ValidateRes validateRes;
    /**
     * User id for the video-call login, built in checkIsChoiceOfStatus from the stored humanid
     * plus a role suffix; for example humanid 42 with role 0 gives 42_bole. It keeps its previous
     * value when role is neither 0 nor 1.
     */
    private String ID = "";
    private AVLoadingIndicatorDialog dialog;
    /**
     * Context the current dialog was built with, compared by reference in showDialog.
     */
    private Context dialogContext;


    /**
     * Stores the passed context in the static field before returning the shared instance, so the
     * next request and its callbacks use that context.
     */
    public static ZfbLogin getInstance(Context mContext) {
        ZfbLogin.mContext = mContext;
        return mInstance;
    }

    public void getAliToken(String code) {
        // The dialog stays up through the whole chain (login, identity check, IM signature,
        // video-call login, profile update) and is closed only at the ends that call
        // dismissDialog. The 1001 branch and the choose == 0 branch close it before leaving.
        showDialog("");
        final JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts a JSON body holding only the code, and onUi branches on the state field: 0
        // continues the chain, 1001 hands the whole response to the phone-binding screen, and any
        // other value shows the server message.
        OkHttp3Utils.getInstance().doPostJson("支付宝个人端登录", "https://api.example/justauth/zfb/login", json.toString(), new GsonObjectCallback<ZfbLoginBean>() {
            @Override
            public void onUi(ZfbLoginBean zfbLoginBean) {
                if (zfbLoginBean.getState() == 0) {
                    // humanId is written to both preference stores and also saved as userType;
                    // later steps read humanid back from PreferenceUtils rather than from this
                    // response.
                    PreferenceUtils.putString(mContext, "token", zfbLoginBean.getData().getToken());
                    PreferenceUtils.putString(mContext, "userName", zfbLoginBean.getData().getUserName());
                    PreferenceUtils.putString(mContext, "userType", zfbLoginBean.getHumanId());
                    PreferenceUtils.putString(mContext, "humanid", zfbLoginBean.getHumanId());
                    PreUtils.putString(mContext, "humanid", zfbLoginBean.getHumanId());
                    //效验登录后是否选择身份(bole or qiuzhi)
                    checkIsChoiceOfStatus(zfbLoginBean);
                } else if (zfbLoginBean.getState() ==1001) {
                    // The full response goes out as the zfbBean extra, so ZfbLoginBean must be
                    // Serializable or Parcelable for putExtra to accept it.
                    dismissDialog();
                    Intent intent = new Intent(mContext, BandPhoneBoleQActivity.class);
                    intent.putExtra("zfbBean", zfbLoginBean);
                    mContext.startActivity(intent);
                } else {
                    dismissDialog();
                    ToastOnUi.bottomToast(zfbLoginBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only closes the dialog; no message is shown and nothing is
                // stored.
                dismissDialog();
            }
        });
    }

    /**
     * Second step: posts the humanId, stores the returned role and boleId, then either sends the
     * user to identity selection or continues to IM login.
     */
    private void checkIsChoiceOfStatus(final ZfbLoginBean zfbLoginBean) {//效验登录后是否选择身份(bole or qiuzhi)
        final JSONObject json = new JSONObject();
        try {
            json.put("humanId", zfbLoginBean.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("效验登录后是否选择身份(用于每次打开APP时拉取)", "https://api.example/bolecircle/validate-identity", json.toString(), new GsonObjectCallback<ValidateRes>() {
            @Override
            public void onUi(ValidateRes validateRes1) {
                // Kept in a field because IMLogin and the final profile callback read role and
                // ifName from it later. A non-zero state closes the dialog and shows the message.
                validateRes = validateRes1;
                if (validateRes.getState() == 0) {
                    PreferenceUtils.putInt(mContext, "role", validateRes1.getData().getRole());
                    PreferenceUtils.putString(mContext, "boleId", validateRes1.getData().getBoleId());
                    PreUtils.putString(mContext, "boleId", validateRes1.getData().getBoleId());
                    // choose == 0 means no identity has been picked yet, so the chain ends at the
                    // selection screen; any other value continues.
                    if (validateRes.getData().getChoose() == 0) {
                        //跳转身份选择
                        dismissDialog();
                        ActivityUtils.startActivity(new Intent(mContext, SwitchIdentityActivity.class));
                    } else {
                        //已选择身份
                        int role = validateRes.getData().getRole();
                        // Roles 0 and 1 give the suffixes _bole and _qiuzhi. ID must be set here
                        // because loginVideoCall reads it once IMLogin succeeds.
                        if (role == 0) {//bole
                            ID = PreferenceUtils.getString(mContext, "humanid", "") + "_bole";
                        } else if (role == 1) {
                            ID = PreferenceUtils.getString(mContext, "humanid", "") + "_qiuzhi";
                        }
                        IMLogin(zfbLoginBean);
                    }
                } else {
                    dismissDialog();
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
     * Third step: asks the server for an IM signature for this humanId and role, and needs
     * validateRes to already hold the validate-identity response.
     */
    private void IMLogin(final ZfbLoginBean zfbLoginBean) {
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            // The server type is role plus one, so role 0 is sent as 1 and role 1 as 2.
            json.put("type", validateRes.getData().getRole() + 1);// 0、伯乐 1 、求职者
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("腾讯云IMLogin", "https://api.example/im/login", json.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                if (imLoginRes.getState() == 0) {
                    // The signature string in data is saved as userSig and also passed straight on
                    // as the credential for the video-call login.
                    PreferenceUtils.putString(mContext, "userSig", imLoginRes.getData());
                    loginVideoCall(imLoginRes, zfbLoginBean);
                } else {
                    dismissDialog();
                    ToastOnUi.bottomToast(imLoginRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    private void loginVideoCall(final IMLoginRes imLoginRes, final ZfbLoginBean zfbLoginBean) {
        // init runs on the shared video-call instance before every login attempt.
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(mContext);
        videoCall.init();
        videoCall.login(sdkAppID, ID, imLoginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                // A video-call login error closes the dialog without any message, and the profile
                // is not updated.
                dismissDialog();
            }

            @Override
            public void onSuccess() {//音视频登录成功之后
                // Image and name are cached under HumanImge and HumanName only after the
                // video-call login succeeds.
                PreferenceUtils.putString(mContext, "HumanImge", zfbLoginBean.getData().getHumanImage());
                PreferenceUtils.putString(mContext, "HumanName", zfbLoginBean.getData().getHumanName());

                /***腾讯云IM初始化资料***/
                String imageUrl = zfbLoginBean.getData().getHumanImage();
                String humanName = zfbLoginBean.getData().getHumanName();
                HashMap<String, Object> profile = new HashMap<>();
                // An empty image URL falls back to a fixed default avatar, so the face-URL key is
                // always sent; the nickname key is added only when the name is non-empty.
                if (!TextUtils.isEmpty(imageUrl)) {
                    profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, imageUrl);
                } else {
                    profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, "https://images.example/2019/apk/impng.png");
                }
                if (!TextUtils.isEmpty(humanName)) {
                    profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICKNAME, humanName);
                }
                // Location is sent as the same fixed value on every login.
                profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_LOCATION, "China-XiAn");
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {//修改个人资料回调
                    @Override
                    public void onError(int code, String desc) {
                        dismissDialog();
                        Log.d("im_login", "modifySelfProfile err code = " + code + ", desc = " + desc);
                        ToastOnUi.bottomToast("登录出错,请再次重试!");
                    }

                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        // The app moves to the next screen only after the profile update succeeds.
                        // On error, the dialog closes, a message shows and no screen opens.
                        int role = validateRes.getData().getRole();
                        // Each role opens MainActivity when ifName is 1 and its own profile-form
                        // screen otherwise. A role other than 0 or 1 opens nothing, though the
                        // dialog is already closed and role is still stored.
                        if (role == 0) {//bole
                            if (validateRes.getData().getIfName() == 1) {//已填写资料
                                //登录伯乐圈app
                                ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                            } else {//跳转填写资料
                                ActivityUtils.startActivity(new Intent(mContext, PersonalInformationOfBoleActivity.class));
                            }
                        } else if (role == 1) {//qiuzhi
                            if (validateRes.getData().getIfName() == 1) {//已填写资料
                                //登录求职app
                                ActivityUtils.startActivity(new Intent(mContext, MainActivity.class));
                            } else {//跳转填写资料
                                ActivityUtils.startActivity(new Intent(mContext, PersonalInformationOfJobSeekersActivity.class));
                            }
                        }
                        /***保存本地Sp***/
                        PreferenceUtils.putInt(mContext, "role", validateRes.getData().getRole());
                    }
                });
            }
        });
    }

    /**
     * Used when binding an account: posts the same login request, but closes the dialog as soon as
     * any response arrives, and never stores tokens or starts the IM chain.
     */
    public void getZfbUserInfo(final String auth_code) {
        showDialog("");
        //调用个人端支付宝登录，是否查询出已注册的信息
        JSONObject json = new JSONObject();
        try {
            json.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("支付宝个人端登录", "https://api.example/justauth/zfb/login", json.toString(), new GsonObjectCallback<ZfbLoginBean>() {
            @Override
            public void onUi(ZfbLoginBean zfbLoginBean) {
                dismissDialog();
                Log.d("alipay", "state = " + zfbLoginBean.getState());
                // 1001 marks an unregistered account; the binding screen receives the original
                // code plus the nickname and avatar from the response. Every other state, success
                // included, only shows the server message.
                if (zfbLoginBean.getState() == 1001) {//未注册时跳转绑定，否则弹框提示
                    Intent intent = new Intent(mContext, ZfbBindingActivity.class);
                    intent.putExtra("code", auth_code);
                    intent.putExtra("name", zfbLoginBean.getData().getNickName());
                    intent.putExtra("headUrl", zfbLoginBean.getData().getUserAvatar());
                    ActivityUtils.startActivity(intent);
                } else {
                    ToastOnUi.bottomToast(zfbLoginBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * The dialog is built on the context current at that moment and rebuilt when a different
     * context is passed to getInstance. Back can cancel it, but touching outside cannot.
     */
    public void showDialog(String message) {
        if (dialog == null || dialogContext != mContext) {
            dialog = new AVLoadingIndicatorDialog(mContext);
            dialogContext = mContext;
        }
        // A null or empty message shows Loading..., which is what both callers get since they pass
        // an empty string.
        if (!StringUtils.isEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading...");
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Does nothing when no dialog was ever built or it is already hidden, so every end of the
     * chain can call it without checking.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
