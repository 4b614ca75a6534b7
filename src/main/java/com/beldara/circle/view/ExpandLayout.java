/*
 * A FrameLayout that measures its children normally but reports zero height while collapsed,
 * hiding its content without removing it. initExpand sets the state and requests a new layout so
 * the change takes effect.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可折叠的区域：initExpand(true) 显示全部内容，initExpand(false) 收起为 0 高度。
 * setAnimationDuration 设置展开/收起动画时长（毫秒）。
 */
public class ExpandLayout extends FrameLayout {
    private boolean isExpand = true;
    private long animationDuration = 300;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始状态，不做动画
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // requestLayout is needed because the height only changes inside onMeasure.
        requestLayout();
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width and the children's measurements are kept; only this view's reported height
        // becomes 0.
        if (!isExpand) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
