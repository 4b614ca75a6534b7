/*
 * Draws a row of equal dots, one per view in the bound ViewFlow, and slides a single highlighted
 * dot along the row in proportion to the flow's horizontal scroll. setViewFlow stores the flow and
 * asks for a re-measure and a redraw. The dot count and position are read from the flow on every
 * measure and draw, so nothing is cached here.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow 的圆点指示器：每页一个灰色圆点，蓝色圆点随滑动位置移动。
 * 由 ViewFlow.setFlowIndicator 绑定。
 */
public class CircleFlowIndicator extends View {
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewFlow viewFlow;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
        inactivePaint.setColor(Color.parseColor("#D8D8D8"));
        activePaint.setColor(Color.parseColor("#3C64F0"));
    }

    /**
     * Package-private, so only code in this package binds the flow. requestLayout is needed
     * because the wanted width depends on the page count.
     */
    void setViewFlow(ViewFlow viewFlow) {
        this.viewFlow = viewFlow;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewFlow == null ? 0 : viewFlow.getViewsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Example: 3 pages at density 2 give radius 8 and spacing 16, so the width is 3·16 + 2·16
        // + 1 = 81 px plus padding; the +1 offsets the truncation to int.
        int wantWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * spacing + 1);
        int wantHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * spacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + radius + i * (2 * radius + spacing), cy, radius, inactivePaint);
        }
        // 当前位置：按 ViewFlow 的横向滚动距离换算成页数（可带小数）
        float position = viewFlow.getSelectedItemPosition();
        if (viewFlow.getWidth() > 0) {
            // Example: scrollX 540 on a 1080 px wide flow gives 0.5, which draws the active dot
            // halfway between the first and second dots.
            position = (float) viewFlow.getScrollX() / viewFlow.getWidth();
        }
        // Clamping keeps the active dot inside the row during overscroll.
        position = Math.max(0, Math.min(position, count - 1));
        canvas.drawCircle(left + radius + position * (2 * radius + spacing), cy, radius, activePaint);
    }
}
