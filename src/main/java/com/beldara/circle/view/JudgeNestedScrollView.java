/*
 * A NestedScrollView that decides in onInterceptTouchEvent whether to take a gesture away from its
 * children: horizontal swipes are always left to them, and setNeedScroll(false) stops it from
 * intercepting vertical moves as well.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 可关闭外层滚动的 NestedScrollView：setNeedScroll(false) 后不再拦截触摸，交给内部列表/ViewPager 滚动；
 * 横向滑动（切换 ViewPager 页）也不拦截。
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private boolean isNeedScroll = true;
    private float downX;
    private float downY;
    private final int touchSlop;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // super still sees the down event so its own motion tracking starts here, but
                // returning false leaves the gesture with the children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Horizontal movement past the slop that exceeds vertical movement is never
                // intercepted.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                if (!isNeedScroll) {
                    return false;
                }
                // Otherwise NestedScrollView's own rules decide whether a vertical drag is taken.
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
