/*
 * Wraps a private SharedPreferences file named "BoleQ.pre" with string and boolean reads and
 * writes. Every call looks the file up again through sp. Writes use commit, so they run
 * synchronously and return whether the disk write succeeded.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（引导/同意标记、humanid、boleId 等），放在自己的文件 "BoleQ.pre" 里：
 * 退出登录、注销时 PreferenceUtils.clearCache 只清 "BoleQ.sp"，这里的同意与引导标记留下。
 * 登录、绑定手机时调用方把 humanid / boleId 两边都写。
 */
public class PreUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("BoleQ.pre", Context.MODE_PRIVATE);
    }

    /**
     * Only looks up the preference file and discards the result, so it returns nothing to the
     * caller.
     */
    public static void getSharedPreference(Context context) {
        sp(context);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit() blocks until the write reaches disk and returns false if it failed.
        return sp(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return sp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }
}
