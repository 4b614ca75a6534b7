// Stand-in for Meizu push (com.meizu.cloud.pushsdk): only the members this app calls; the push service is in-process.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Registers the device with the Meizu channel: the push id (kept in the app's preferences) comes
 * back to the app's MzPushMessageReceiver as a register status broadcast.
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        Intent intent = new Intent(MzPushMessageReceiver.ACTION_STATUS)
                .setPackage(context.getPackageName())
                .putExtra(MzPushMessageReceiver.EXTRA_STATUS_TYPE, MzPushMessageReceiver.STATUS_REGISTER);
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            intent.putExtra(MzPushMessageReceiver.EXTRA_CODE, "110000").putExtra(MzPushMessageReceiver.EXTRA_MESSAGE, "appId or appKey empty");
        } else {
            SharedPreferences prefs = context.getSharedPreferences("meizu_push_standin", Context.MODE_PRIVATE);
            String pushId = prefs.getString("pushId", null);
            if (pushId == null) {
                pushId = "MZ_" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("pushId", pushId).apply();
            }
            intent.putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId);
        }
        context.sendBroadcast(intent);
    }
}
