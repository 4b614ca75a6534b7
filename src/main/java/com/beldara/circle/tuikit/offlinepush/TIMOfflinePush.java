/*
 * Holds one shared instance that registers the app with the Xiaomi, OPPO, Meizu and vivo push
 * services and hands tokens to the Tencent IM SDK as its offline-push token. Every method reads
 * the static mContext, which getInstance overwrites on each call, so a context must come through
 * getInstance before any registration starts. OPPO and vivo tokens arrive in callbacks here and go
 * both to setTIMOfflinePushSetting and to the Alibaba third-party report. Xiaomi and Meizu
 * registration only starts here, and the Meizu token comes back through MzPushMsgReceiver. vivo
 * needs two separate calls: initVivoPush for the client and registerVivoPush for the token.
 */
package com.beldara.circle.tuikit.offlinepush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.meizu.cloud.pushsdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;
import com.xiaomi.mipush.sdk.MiPushClient;

public class TIMOfflinePush {

    private static TIMOfflinePush mInstance = new TIMOfflinePush();
    /**
     * Static and replaced on every getInstance call, so the last caller's context is the one all
     * later registrations use.
     */
    private static Context mContext;

    //******************************************Vivo******************************************
    private static String VIVO_APP_ID = "YOUR_VIVO_APP_ID"; //租户 APP ID
    private static String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY"; //租户 KEY
    private static String VIVO_APP_SECRET = "YOUR_VIVO_APP_SECRET"; //租户 Secret
    private static final String TAG = "vivo";

    //******************************************Mi******************************************
    private static String MI_APP_ID = "YOUR_MI_APP_ID"; //租户 APP ID
    private static String MI_APP_KEY = "YOUR_MI_APP_KEY"; //租户 KEY

    //******************************************Meizu******************************************
    private static String MZ_APP_ID = "YOUR_MZ_APP_ID"; //租户 APP ID
    private static String MZ_APP_KEY = "YOUR_MZ_APP_KEY"; //租户 KEY

    //******************************************Oppo******************************************
    private static String OPPO_KEY = "YOUR_OPPO_KEY"; //租户 APP KEY
    private static String OPPO_SECRET = "YOUR_OPPO_SECRET"; //租户 SECRET

    public TIMOfflinePush() {
    }

    /**
     * Stores the given context before returning the single instance, so even a call made only to
     * reach setTIMOfflinePushSetting changes the context later methods use.
     */
    public static TIMOfflinePush getInstance(Context context) {
        mContext = context;
        return mInstance;
    }

    /**
     * 初始化小米push
     */
    public void setMiPushClient() {
        MiPushClient.registerPush(mContext, MI_APP_ID, MI_APP_KEY);
    }

    /** 调用腾讯云设置离线推送token
     *
     *
     * @param businessID 厂商推送证书ID
     * @param token 厂商推送token
     */
    public void setTIMOfflinePushSetting(long businessID,String token){
        // Wraps the vendor's business ID and token. The callback bodies are empty, so success and
        // error codes from the IM SDK are discarded.
        TIMOfflinePushToken timOfflinePushToken = new TIMOfflinePushToken(businessID,token);
        TIMManager.getInstance().setOfflinePushToken(timOfflinePushToken, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * 调用OPPO厂商的离线推送
     * 注册成功后把token上传到腾讯云
     *
     */
    public void oppoOfflinePush() {
        HeytapPushManager.init(mContext, true);
        // On devices where the OPPO push SDK reports no support, nothing is set up, not even the
        // notification channel.
        if (HeytapPushManager.isSupportPush()) {
            // Notification channels exist only from Android 8.0 (API 26). Creating channel id
            // tuikit again on a later call keeps the existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("tuikit", "IM消息", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("聊天消息通知");
                NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            HeytapPushManager.register(mContext, OPPO_KEY, OPPO_SECRET, new ICallBackResultService() {
                @Override
                public void onRegister(int i, String s) {
                    // Return code 0 is the only case in which the token s is forwarded, under
                    // business ID 15497.
                    if (i == 0) {
                        TIMOfflinePush.this.setTIMOfflinePushSetting(15497, s);
                        ThirdPushManager.reportToken(mContext, ThirdPushManager.ThirdPushReportKeyword.OPPO.thirdTokenKeyword, s);
                    }
                }

                @Override
                public void onUnRegister(int i) {

                }

                @Override
                public void onGetPushStatus(int i, int i1) {

                }

                @Override
                public void onGetNotificationStatus(int i, int i1) {

                }

                @Override
                public void onSetPushTime(int i, String s) {

                }
            });

            // Requested right after register is called, without waiting for the registration
            // callback.
            HeytapPushManager.requestNotificationPermission();
        }
    }

    /**
     * 注册魅族推送的机制
     *
     */
    public void initMzPush(){
        //调用 PushManager.register() 方法接入魅族推送，其中 APP_ID 是在魅族推送平台创建的应用 ID，APP_KEY 是在魅族推送平台创建应用时对应的密钥
        PushManager.register(mContext, MZ_APP_ID, MZ_APP_KEY);
    }

    /**
     * 初始化Vivo推送通道
     */
    public void initVivoPush() {
        // initialize runs before turnOnPush, and both go through PushClient.getInstance with the
        // current mContext.
        PushClient.getInstance(mContext).initialize();
        PushClient.getInstance(mContext).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                // Whatever state code i arrives, the UPS turn-on in turnOnPush is requested as
                // well.
                TIMOfflinePush.this.turnOnPush();
            }
        });
    }

    // 开启push推送消息
    public void turnOnPush() {

        VUpsManager.getInstance().turnOnPush(mContext, new UPSTurnCallback() {
            @Override
            public void onResult(CodeResult codeResult) {
                // The return code is read but not used, so the outcome of the turn-on does not
                // affect anything here.
                codeResult.getReturnCode();
            }
        });

    }

    /**
     * 注册vivo推送通知
     */
    public void registerVivoPush() {
        // Separate from initVivoPush, and the vivo token is only requested when this method is
        // called.
        VUpsManager.getInstance().registerToken(mContext, VIVO_APP_ID, VIVO_APP_KEY, VIVO_APP_SECRET, new UPSRegisterCallback() {

            @Override
            public void onResult(TokenResult tokenResult) {
                // Only return code 0 forwards the token, under business ID 15512, to the IM SDK
                // and then to the Alibaba report.
                if (tokenResult.getReturnCode() == 0) {
                    TIMOfflinePush.this.setTIMOfflinePushSetting(15512, tokenResult.getToken());
                    ThirdPushManager.reportToken(mContext, ThirdPushManager.ThirdPushReportKeyword.VIVO.thirdTokenKeyword, tokenResult.getToken());
                }
            }
        });
    }
}
