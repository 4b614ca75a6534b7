/*
 * Converts density-independent pixels to pixels using the screen density of the given Context.
 */
package com.beldara.circle.utils;

import android.content.Context;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 15dp at density
        // 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }
}
