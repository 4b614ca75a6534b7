package com.beldara.circle.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 雷达搜索动画：从中心向外不断扩散的几圈白色波纹，越外圈越透明。
 * startRippleAnimation 开始，stopRippleAnimation 停止并清除波纹。
 */
public class RadarView extends View {
    private static final int RIPPLE_COUNT = 4;
    private static final long DURATION = 3000;

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = 0f;
    private boolean running = false;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint.setColor(Color.WHITE);
        ripplePaint.setStyle(Paint.Style.FILL);
    }

    public void startRippleAnimation() {
        if (running) {
            return;
        }
        running = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        running = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = (float) Math.hypot(cx, cy);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // 每圈错开 1/RIPPLE_COUNT 个周期
            float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
            ripplePaint.setAlpha((int) (90 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, ripplePaint);
        }
    }
}
