/*
 * Callback interface that receives the view whose search click triggered it.
 */
package com.beldara.circle.custom.pagestatus;

import android.view.View;

public interface OnSearchClick {
    void onSearchClick(View v);
}
