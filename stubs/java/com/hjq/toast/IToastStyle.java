// Stand-in for ToastUtils 8.x (com.hjq.toast): only the members this app calls.
package com.hjq.toast;

/**
 * How a toast looks: where it sits, its colours, text size, corners and padding (px).
 */
public interface IToastStyle {

    int getGravity();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getCornerRadius();

    int getPaddingHorizontal();

    int getPaddingVertical();
}
