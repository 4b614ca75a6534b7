/*
 * ViewPager that pages vertically. The page transformer moves each page from the horizontal slot
 * ViewPager gives it into a vertical one. Touch coordinates are swapped between axes before
 * ViewPager sees them, so an up or down swipe is read as a horizontal drag. Interception swaps and
 * then restores the event, while touch handling keeps the swapped values.
 */
package com.beldara.circle.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 上下滑动翻页的 ViewPager：页面按竖直方向排列，上下滑动的手势按左右滑动交给 ViewPager
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new VerticalPageTransformer());
        // Turns off overscroll glow, which would otherwise appear on the horizontal edges
        // ViewPager works with.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 抵消 ViewPager 的横向位移，改为按页面高度竖直排列
     */
    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one slot away are hidden.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // The X shift cancels ViewPager's horizontal offset, and the Y shift puts the page
                // a full height away. At position 1 the next page sits directly below, and at -1
                // the previous page sits directly above.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    /**
     * 交换触摸事件的横纵坐标
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Each coordinate keeps its fraction of its old axis. In a 1080x1920 view, a touch at
            // (100, 1920) becomes x = 1920/1920*1080 = 1080 and y = 100/1080*1920 ≈ 177.8. Before
            // the view is laid out (size 0), the event is left unchanged.
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event object is changed in place. Swapping it a second time restores the original
        // coordinates before children or later handlers see it.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
