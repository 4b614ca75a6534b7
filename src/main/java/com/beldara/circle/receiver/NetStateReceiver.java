/*
 * Receives connectivity-change broadcasts and forwards the current network state to whichever
 * listeners are held in the static mINetEvent fields of BasesActivity and BaseFragment.
 */
package com.beldara.circle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.BasesActivity;
import com.beldara.circle.utils.NetWorkUtils;

/**
 * 网络状态变化广播：把当前网络状态交给正在监听的页面（BasesActivity / BaseFragment 的 mINetEvent）
 */
public class NetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored; the state is computed once and the same
        // value goes to both listeners, each skipped when null.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int netWorkState = NetWorkUtils.getNetWorkState(context);
        if (BasesActivity.mINetEvent != null) {
            BasesActivity.mINetEvent.onNetChange(netWorkState);
        }
        if (BaseFragment.mINetEvent != null) {
            BaseFragment.mINetEvent.onNetChange(netWorkState);
        }
    }
}
