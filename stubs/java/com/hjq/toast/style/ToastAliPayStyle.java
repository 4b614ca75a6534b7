// Stand-in for ToastUtils 8.x (com.hjq.toast): only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

/**
 * 深灰色圆角样式, 显示在屏幕下方
 */
public class ToastAliPayStyle extends ToastBlackStyle {

    public ToastAliPayStyle(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset() {
        return dp(80);
    }

    @Override
    public int getBackgroundColor() {
        return 0xEA555555;
    }

    @Override
    public int getCornerRadius() {
        return dp(10);
    }

    @Override
    public int getPaddingVertical() {
        return dp(10);
    }
}
