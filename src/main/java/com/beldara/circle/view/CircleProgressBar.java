/*
 * Draws a ring progress indicator. update() stores a clamped sweep angle and a label and schedules
 * a redraw. onDraw then paints the full background ring, the completed arc and the centered label
 * from those two fields. The fields are volatile so that a value written on another thread is seen
 * by the drawing thread.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上画已完成的弧（0~360 度），中间显示进度文字。
 * update 可在子线程调用（上传进度线程），重绘通过 postInvalidate 回到主线程。
 */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The sweep is in degrees, not percent: 50% progress is 180.
     */
    private volatile int angle = 0;
    private volatile String text = "0%";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#3C64F0"));
        textPaint.setColor(Color.parseColor("#3C64F0"));
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param angle 已完成的角度，0~360
     * @param text  中间显示的文字
     */
    public void update(int angle, String text) {
        // Example: 400 becomes 360 and -5 becomes 0.
        this.angle = Math.max(0, Math.min(angle, 360));
        this.text = text;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Subtracting half the stroke keeps the ring inside the view: 100 px with an 8 px stroke
        // gives radius 46, so the stroke spans 42 to 50 px from the center.
        float radius = size / 2f - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, ringPaint);
        // 从正上方顺时针画
        canvas.drawArc(oval, -90, angle, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so this baseline centers the text vertically: ascent -30 and descent
        // 8 put the baseline 11 px below cy.
        canvas.drawText(text == null ? "" : text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
