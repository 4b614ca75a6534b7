/*
 * Draws the image normally into an offscreen layer, then erases every pixel outside a circle
 * inscribed in the padded content area. onSizeChanged rebuilds the circular path for the new size
 * and onDraw applies it, so the mask follows the view's size.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：图片按 centerCrop 填满控件，再裁成内切圆（抗锯齿）。
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 头像默认居中裁剪
        if (getScaleType() == ScaleType.FIT_CENTER) {
            // FIT_CENTER is ImageView's default, so an avatar with no scale type gets CENTER_CROP;
            // an explicit fitCenter is replaced as well.
            setScaleType(ScaleType.CENTER_CROP);
        }
        // DST_OUT removes destination pixels wherever the mask is painted, and the inverse fill
        // makes the mask cover everything outside the circle.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float contentW = w - left - getPaddingRight();
        float contentH = h - top - getPaddingBottom();
        maskPath.reset();
        // Example: 100×80 content gives a circle of radius 40 centered in that area.
        maskPath.addCircle(left + contentW / 2f, top + contentH / 2f, Math.min(contentW, contentH) / 2f, Path.Direction.CW);
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The layer confines the erase to this view's own pixels; without it, DST_OUT would also
        // clear whatever lies beneath.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // 擦掉圆以外的部分
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(layer);
    }
}
