// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * Keeps the application for the UI library. This stand-in ships no themes of its own, so
 * initTheme leaves the activity on the theme its manifest gives it.
 */
public class XUI {
    private static Application sContext;
    private static boolean sDebug;

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static void initTheme(Activity activity) {
        if (sDebug) {
            Log.d("XUI", "initTheme: " + activity.getClass().getName());
        }
    }
}
