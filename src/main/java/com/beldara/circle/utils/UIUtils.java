/*
 * Resource and layout helpers that draw their Context from the static BoleCircleApp.mContext field
 * through getContext, plus dp/px conversions based on the display density.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.view.View;

import com.beldara.circle.app.BoleCircleApp;

public class UIUtils {
    /**
     * 获取一个上下文
     */
    public static Context getContext() {
        return BoleCircleApp.mContext;
    }

    /**
     * 获取颜色
     */
    public static int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    /**
     * 获取view
     */
    public static View getView(int resId) {
        // Inflating with a null parent means the root view's layout_ attributes are not applied
        // until it is given LayoutParams by the parent it is added to.
        return View.inflate(getContext(), resId, null);
    }

    /**
     * 获取String字符串数组
     */
    public static String[] getStringArr(int resId) {
        return getContext().getResources().getStringArray(resId);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(int dp) {

        // 获取像素密度

        float density = getContext().getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.75 and 10 dp give
        // 27.5 + 0.5 = 28 px.
        return (int) (density * dp + 0.5);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(int px) {
        // 获取像素密度

        float density = getContext().getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, truncated to 33 dp.
        return (int) (px / density + 0.5);
    }
}
