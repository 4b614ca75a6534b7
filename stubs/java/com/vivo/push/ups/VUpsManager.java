// Stand-in for vivo push (com.vivo.push): only the members this app calls; the push service is in-process.
package com.vivo.push.ups;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Turns the push switch on and registers the device, handing back its token (kept in the app's
 * preferences). Return code 0 is success.
 */
public class VUpsManager {
    private static final VUpsManager INSTANCE = new VUpsManager();
    private boolean mPushOn;

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        mPushOn = true;
        callback.onResult(new CodeResult(0));
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallback callback) {
        if (context == null || appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            callback.onResult(new TokenResult(1, null));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("vivo_push_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = "VIVO_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        callback.onResult(new TokenResult(0, token));
    }
}
