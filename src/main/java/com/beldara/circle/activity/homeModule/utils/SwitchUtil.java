/*
 * Checks whether location services are on. When they are not, it shows a prompt whose positive
 * button opens the system location settings.
 */
package com.beldara.circle.activity.homeModule.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.beldara.circle.view.AlertDialog;

/**
 * 系统开关检查
 */
public class SwitchUtil {

    /**
     * 定位服务是否打开；没打开时弹框提示并可跳到系统定位设置
     *
     * @param context 上下文
     * @param msg     提示语
     */
    public static boolean checkLocationIsOpen(final Context context, String msg) {
        // A null context counts as location off, and no dialog is shown.
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being enabled is enough. A null
        // LocationManager counts as off.
        boolean open = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!open) {
            new AlertDialog(context).builder()
                    .setTitle("提示")
                    .setMsg(msg)
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The flag lets startActivity work when context is not an Activity,
                            // such as an application context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
        // The result reflects the state at call time. Turning location on from the settings screen
        // does not change it, so callers must check again.
        return open;
    }
}
