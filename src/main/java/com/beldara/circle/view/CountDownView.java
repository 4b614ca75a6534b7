/*
 * Shows a remaining time as days, hours, minutes and seconds, and counts it down once per second
 * through a self-reposting Runnable on the view's handler. The Runnable runs only while the view
 * is attached: attaching restarts it and detaching removes it.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时文字：显示“X天X时X分X秒”，每秒减一，到 0 停止。
 * setStopTime(当前时间, 截止时间)（单位：秒，当前时间取服务器时间）设置剩余时长；
 * 挂到窗口上时开始走秒（调用方设置后也会直接调用 onAttachedToWindow 重新开始）。
 */
public class CountDownView extends AppCompatTextView {
    private long remainSeconds = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showRemain();
            // The Runnable reposts only while time remains, so the loop ends after showing 0;
            // later setStopTime calls update the text but do not restart it.
            if (remainSeconds > 0) {
                remainSeconds--;
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param nowSecond  当前时间（秒）
     * @param stopSecond 截止时间（秒）
     */
    public void setStopTime(long nowSecond, long stopSecond) {
        remainSeconds = Math.max(0, stopSecond - nowSecond);
        showRemain();
    }

    private void showRemain() {
        long day = remainSeconds / 86400;
        long hour = remainSeconds % 86400 / 3600;
        long minute = remainSeconds % 3600 / 60;
        // Example: 90061 seconds shows 1天1时1分1秒.
        long second = remainSeconds % 60;
        setText(day + "天" + hour + "时" + minute + "分" + second + "秒");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the callback first keeps repeated calls from running two ticks at once.
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
