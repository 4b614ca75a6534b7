// Stand-in for vivo push (com.vivo.push): only the members this app calls; the push service is in-process.
package com.vivo.push;

import android.content.Context;

/**
 * The vivo push switch: initialize, then turnOnPush reports 0 (on) or 101 (not initialized).
 */
public class PushClient {
    private static PushClient sInstance;
    private final Context mContext;
    private boolean mInitialized;
    private boolean mPushOn;

    private PushClient(Context context) {
        mContext = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new PushClient(app != null ? app : context);
        }
        return sInstance;
    }

    public void initialize() {
        mInitialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!mInitialized) {
            listener.onStateChanged(101);
            return;
        }
        mPushOn = true;
        listener.onStateChanged(0);
    }
}
