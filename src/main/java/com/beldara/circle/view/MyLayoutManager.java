package com.beldara.circle.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的流式布局（已选标签用）：各项从左到右排列，放不下时换行。
 * 配合 setAutoMeasureEnabled(true) 时，列表高度随全部内容；高度受限时可上下滚动。
 */
public class MyLayoutManager extends RecyclerView.LayoutManager {
    private int verticalOffset = 0;
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                // 换行
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalOffset, left + childWidth, top + childHeight - verticalOffset);
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        totalHeight = top + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int target = Math.max(0, Math.min(verticalOffset + dy, maxOffset));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
