// Stand-in for Huawei push (com.huawei.hms.push): only the member this app calls; the push service is in-process.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's Huawei push service (declared in its manifest with ACTION_MESSAGING_EVENT). The channel
 * starts it with a new token, which goes to onNewToken.
 */
public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_TOKEN = "push_token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }
}
