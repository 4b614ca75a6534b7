// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /**
     * @return how long the finished state stays on screen, in milliseconds
     */
    int onFinish(RefreshLayout layout, boolean success);
}
