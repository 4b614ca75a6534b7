// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk.session;

import android.content.Context;

public class SessionWrapper {
    /**
     * The stand-in runs in one process only, so every caller is the main process.
     */
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
