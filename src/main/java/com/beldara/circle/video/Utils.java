/*
 * Removes a view from its parent layout, doing nothing for null or detached views.
 */
package com.beldara.circle.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 播放器页面的工具方法
 */
public class Utils {

    /**
     * 把 view 从它的父布局中移除（没有父布局时不做任何事）
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
