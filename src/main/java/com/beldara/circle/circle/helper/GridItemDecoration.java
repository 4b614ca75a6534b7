/*
 * Spaces the items of a RecyclerView grid and paints the gaps. The Builder resolves dimension and
 * color resources into pixels and an ARGB color. getItemOffsets splits each column gap between
 * neighboring items, and onDraw fills the strips right of and below each visible child. Columns
 * come from position modulo span count, treating every item as one span wide; a layout manager
 * other than GridLayoutManager counts as one column.
 */
package com.beldara.circle.circle.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列之间 horizontalSpan，行与行之间 verticalSpan（都是尺寸资源），
 * 间距填 colorResource 的颜色；showLastLine 为 true 时最后一行下面也留间距。
 * 每列分到的左右偏移之和相同，所以各列等宽。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels, resolved once by the Builder; the decoration itself keeps no Context.
     */
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /**
     * For 7 items in 3 columns, (6 % 3 + 1) = 1 item sits in the last row, so it starts at 6; for
     * 6 items it holds 3, so it starts at 3.
     */
    private boolean isLastRow(int position, int spanCount, int itemCount) {
        int lastRowStart = itemCount - ((itemCount - 1) % spanCount + 1);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children with no adapter position get no spacing at all.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int column = position % spanCount;
        // Column c's right inset plus column c+1's left inset always equals horizontalSpan, and
        // the outer edges get 0. With 30 px and 3 columns, the (left, right) pairs are (0,20),
        // (10,10) and (20,0).
        int left = column * horizontalSpan / spanCount;
        int right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        // Only the bottom gets vertical spacing, so the first row has nothing above it.
        int bottom = (!showLastLine && isLastRow(position, spanCount, itemCount)) ? 0 : verticalSpan;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A color of 0 is fully transparent and is the Builder's default when no color resource is
        // set, so drawing is skipped.
        if (paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Fills offsets with the insets the layout manager has recorded for this child.
            manager.calculateItemDecorationsForChild(child, offsets);
            // 右侧与下方的间距
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            // Strip under the child, from the start of its left inset to its right edge; the
            // previous rectangle already covered the corner to the right.
            c.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan = 0;
        private int verticalSpan = 0;
        private int color = 0;
        private boolean showLastLine = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 水平间距（尺寸资源）
         */
        public Builder setHorizontalSpan(int dimenRes) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 垂直间距（尺寸资源）
         */
        public Builder setVerticalSpan(int dimenRes) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * Stores a resolved ARGB color; leaving it unset keeps 0, which turns onDraw off.
         */
        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            this.showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
