/*
 * A LinearLayout subclass that only forwards the three standard view constructors to the parent
 * and adds no fields, drawing or layout logic, so it behaves like a plain LinearLayout.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 个人主页顶部标题栏里的按钮/标题条：随页面滚动由调用方调整透明度（setAlpha）和显示状态。
 */
public class ButtonBarLayout extends LinearLayout {

    public ButtonBarLayout(Context context) {
        super(context);
    }

    public ButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
