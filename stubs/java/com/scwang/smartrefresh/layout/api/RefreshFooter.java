// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown under the content when more is loaded.
 */
public interface RefreshFooter {

    View getView();
}
