/*
 * Callbacks a list fires when one of its items is tapped or long-pressed.
 */
package com.beldara.circle.Interface;

import android.view.View;

/**
 * 列表条目点击/长按回调：被点的 view、位置、条目数据
 */
public interface OnItemClickListener {
    void onClick(View itemView, int position, Object item);

    boolean onLongClick(View itemView, int position, Object item);
}
