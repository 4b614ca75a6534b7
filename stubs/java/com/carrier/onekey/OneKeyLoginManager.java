// Stand-in for the mobile carrier's one-key login service (the SDK that reads the SIM's number and hands back a token for it): no network; the device's number is the system property bole.onekey.phone (unset or empty: no SIM card).
package com.carrier.onekey;

import android.content.Context;
import android.text.TextUtils;

/**
 * Hands back a login token for the device's phone number. The token has the form
 * "onekey-&lt;phone&gt;"; the app's server resolves it to that number.
 */
public class OneKeyLoginManager {

    public static final String PHONE_PROPERTY = "bole.onekey.phone";
    public static final String TOKEN_PREFIX = "onekey-";

    public static final int CODE_SUCCESS = 0;
    /** 未初始化 */
    public static final int CODE_NOT_INIT = 1001;
    /** 没有手机卡（未设置号码） */
    public static final int CODE_NO_SIM = 1002;
    /** 参数错误 */
    public static final int CODE_INVALID_PARAMS = 1003;

    public interface InitListener {
        void onResult(int code, String msg);
    }

    public interface TokenListener {
        void onSuccess(String token);

        void onFailure(int code, String msg);
    }

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean mInited;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化：需要 appId 和 appKey
     */
    public void init(Context context, String appId, String appKey, InitListener listener) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            mInited = false;
            if (listener != null) {
                listener.onResult(CODE_INVALID_PARAMS, "invalid appId or appKey");
            }
            return;
        }
        mInited = true;
        if (listener != null) {
            listener.onResult(CODE_SUCCESS, "success");
        }
    }

    /**
     * 取本机号码的登录 token
     */
    public void getLoginToken(TokenListener listener) {
        if (!mInited) {
            listener.onFailure(CODE_NOT_INIT, "not initialized");
            return;
        }
        String phone = phone();
        if (TextUtils.isEmpty(phone)) {
            listener.onFailure(CODE_NO_SIM, "no SIM card");
            return;
        }
        listener.onSuccess(TOKEN_PREFIX + phone);
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY, "");
        return phone == null ? "" : phone.trim();
    }
}
