// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * The refresh layout as its headers and listeners see it.
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout finishRefresh(boolean success);

    boolean isRefreshing();
}
