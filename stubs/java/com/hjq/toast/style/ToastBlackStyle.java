// Stand-in for ToastUtils 8.x (com.hjq.toast): only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * 黑色圆角样式, 居中显示
 */
public class ToastBlackStyle implements IToastStyle {
    private final Context mContext;

    public ToastBlackStyle(Context context) {
        mContext = context;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return 0x88000000;
    }

    @Override
    public int getTextColor() {
        return 0xEEFFFFFF;
    }

    @Override
    public float getTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public int getCornerRadius() {
        return dp(8);
    }

    @Override
    public int getPaddingHorizontal() {
        return dp(24);
    }

    @Override
    public int getPaddingVertical() {
        return dp(16);
    }
}
