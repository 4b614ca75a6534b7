package com.beldara.circle.utils;

import android.content.Context;

/**
 * 本地存储（引导/同意标记、humanid、boleId 等）。
 * 与 PreferenceUtils 用同一个文件 "BoleQ.sp"：登录、绑定手机写入的 humanid / boleId 两边读到的是同一个值，
 * 退出登录清空时也一起清掉。
 */
public class PreUtils {

    public static void getSharedPreference(Context context) {
        PreferenceUtils.getSharedPreference(context);
    }

    public static boolean putString(Context context, String key, String value) {
        return PreferenceUtils.putString(context, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceUtils.getString(context, key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return PreferenceUtils.putBoolean(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceUtils.getBoolean(context, key, defaultValue);
    }
}
