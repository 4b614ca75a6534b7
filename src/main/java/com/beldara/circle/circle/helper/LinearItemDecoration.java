/*
 * Adds fixed-size gaps between a RecyclerView's items and fills them with one solid color.
 * getItemOffsets reserves span pixels below each item in a vertical list, or to the right of each
 * item in a horizontal one. onDraw paints a rectangle into exactly that strip, so both decide
 * which items get a line through the same hasLine and isHorizontal checks. Builder collects the
 * settings, and build() freezes them into final fields.
 */
package com.beldara.circle.circle.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的分隔线（间距）：竖向列表画在每项下方，横向列表画在每项右侧；
 * 高度（宽度）为 span 像素，颜色为 colorResource。最后一项后面是否留线由 showLastLine 决定。
 * 用 Builder 创建：new LinearItemDecoration.Builder(ctx).setSpan(20).setColorResource(..).setShowLastLine(true).build()
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int span;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private LinearItemDecoration(Builder builder) {
        // The float span is truncated toward zero, so setSpan(1.7f) gives a 1-pixel line and any
        // span below 1 gives none.
        this.span = (int) builder.span;
        this.showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only a LinearLayoutManager set to HORIZONTAL counts as horizontal; a missing or
        // different layout manager is treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position, so it gets
        // neither a gap nor a line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Without showLastLine the last item is skipped: with 5 items, positions 0 to 3 get a line
        // and 4 does not. With no adapter the count is 0, so only showLastLine can give a line.
        return showLastLine || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, span, 0);
        } else {
            outRect.set(0, 0, 0, span);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Color 0 is the Builder default when setColorResource was never called; the gap from
        // getItemOffsets is still reserved but left unpainted.
        if (paint.getColor() == 0 || span <= 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Starting after the right margin puts the strip in the inset space that
                // getItemOffsets added beyond the child's margin.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + span, child.getBottom(), paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + span, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private float span = 1;
        private int color = 0;
        private boolean showLastLine = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 线的高度（像素）
         */
        public Builder setSpan(float span) {
            this.span = span;
            return this;
        }

        /**
         * 线的颜色
         */
        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * 最后一项后面是否也留线
         */
        public Builder setShowLastLine(boolean show) {
            this.showLastLine = show;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
