// Stand-in for PopupWindowCompat (com.jankin.popupwindowcompat): only the members this app calls.
package com.jankin.popupwindowcompat.lib;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose drop-down fills the screen below the anchor even when its height is
 * MATCH_PARENT (a plain PopupWindow would then cover the anchor on Android 7.0 and later).
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
