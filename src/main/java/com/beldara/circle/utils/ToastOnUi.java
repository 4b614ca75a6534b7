/*
 * Shows short toast messages through the static ToastUtils API, setting a style right before each
 * message: ToastBlackStyle for centerToast and ToastAliPayStyle for both bottomToast overloads.
 */
package com.beldara.circle.utils;

import android.content.Context;

import com.beldara.circle.app.BoleCircleApp;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastAliPayStyle;
import com.hjq.toast.style.ToastBlackStyle;

/**
 * 界面上的toast
 */
public class ToastOnUi {
    public static void centerToast(Context context, String msg) {
        ToastUtils.initStyle(new ToastBlackStyle(context));
        ToastUtils.show(msg);
    }

    public static void bottomToast(Context context, String msg) {
        ToastUtils.initStyle(new ToastAliPayStyle(context));
        ToastUtils.show(msg);
    }
    public static void bottomToast( String msg) {
        // Takes its context from whatever BoleCircleApp.mContext holds at call time, so this
        // overload needs no Context argument.
        ToastUtils.initStyle(new ToastAliPayStyle(BoleCircleApp.mContext));
        ToastUtils.show(msg);
    }


}
