// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): only the member this app calls; the push service is in-process.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Registers the device with the Xiaomi channel; its reg id is kept in the app's preferences.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        if (context == null || appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("mipush_standin", Context.MODE_PRIVATE);
        if (prefs.getString("regId", null) == null) {
            prefs.edit().putString("regId", "MI_" + UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }
}
