// Stand-in for Huawei push (com.huawei.hms.push): only the member this app calls; the push service is in-process.
package com.huawei.hms.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;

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

    /**
     * Hands a new token to the app's push service, as the Huawei channel would.
     *
     * @return false when the app declares no such service
     */
    public static boolean deliverNewToken(Context context, String token) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return false;
        }
        ResolveInfo info = services.get(0);
        intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        intent.putExtra(EXTRA_TOKEN, token);
        context.startService(intent);
        return true;
    }
}
