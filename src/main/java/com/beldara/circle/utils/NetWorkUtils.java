/*
 * Reports whether the device has an active, connected network, and whether that network is Wi-Fi.
 * Both queries go through getActiveInfo, which returns null when the context or
 * ConnectivityManager is missing.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetWorkUtils {

    /** 没有网络 */
    public static final int NETWORK_NONE = -1;
    /** 移动网络 */
    public static final int NETWORK_MOBILE = 0;
    /** wifi */
    public static final int NETWORK_WIFI = 1;

    /**
     * 当前网络状态：-1 没有网络，0 移动网络（及 wifi 以外的其它连接），1 wifi
     */
    public static int getNetWorkState(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // No active network, or one that exists but is not connected, both count as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as mobile.
        return NETWORK_MOBILE;
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Returns null for a null context or a missing ConnectivityManager, and callers treat null as
     * offline.
     */
    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }
}
