/*
 * A ViewPager that catches IllegalArgumentException and ArrayIndexOutOfBoundsException thrown by
 * the superclass's touch interception, logs them, and reports the event as not intercepted.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.i("TAG", "onInterceptTouchEvent: 多点触摸系统Bug");
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.i("TAG", "onInterceptTouchEvent: 多点触摸系统Bug");
        }
        // Reached only after one of the caught exceptions; returning false lets the event pass on
        // to the child pages instead of the pager taking over the gesture.
        return false;

    }
}
