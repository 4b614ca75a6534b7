/*
 * Callback interface that receives the clicked view for a retry action.
 */
package com.beldara.circle.custom.pagestatus;

import android.view.View;

public interface OnRetryListener {
   void retry(View v);
}
