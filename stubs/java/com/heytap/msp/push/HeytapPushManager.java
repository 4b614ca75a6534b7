// Stand-in for OPPO push (com.heytap.msp.push): only the members this app calls; the push service is in-process.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * Registers the device with the OPPO channel and hands back its register id (kept in the app's
 * preferences). The channel exists on OPPO-family devices only (Build.BRAND).
 */
public class HeytapPushManager {
    private static Context sContext;
    private static boolean sNotificationPermissionRequested;

    public static void init(Context context, boolean needLog) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush() {
        String brand = Build.BRAND;
        return sContext != null && ("OPPO".equalsIgnoreCase(brand) || "OnePlus".equalsIgnoreCase(brand)
                || "realme".equalsIgnoreCase(brand));
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (sContext == null) {
            init(context, false);
        }
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty() || !isSupportPush()) {
            // 参数错误或设备不支持
            callback.onRegister(-2, null);
            return;
        }
        SharedPreferences prefs = sContext.getSharedPreferences("heytap_push_standin", Context.MODE_PRIVATE);
        String registerId = prefs.getString("registerId", null);
        if (registerId == null) {
            registerId = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registerId", registerId).apply();
        }
        callback.onRegister(0, registerId);
    }

    /**
     * Asks once for showing notifications; on these machines there is no system prompt, so it is only
     * recorded.
     */
    public static void requestNotificationPermission() {
        sNotificationPermissionRequested = true;
    }
}
