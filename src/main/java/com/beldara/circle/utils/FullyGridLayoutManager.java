/*
 * A GridLayoutManager that keeps the standard constructor and only turns off vertical scrolling,
 * so the RecyclerView never scrolls up or down itself.
 */
package com.beldara.circle.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌套在 ScrollView 中时按全部内容高度测量的网格布局管理器
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Always false, so vertical drag gestures are left to the enclosing view.
        return false;
    }
}
