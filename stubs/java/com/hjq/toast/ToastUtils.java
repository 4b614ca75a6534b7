// Stand-in for ToastUtils 8.x (com.hjq.toast): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

/**
 * Shows one toast at a time through android.widget.Toast, in the look of the current style; a new
 * toast replaces the one on screen. Callable from any thread.
 */
public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        if (sStyle == null) {
            sStyle = new ToastBlackStyle(application);
        }
    }

    public static void initStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        IToastStyle style = sStyle != null ? sStyle : new ToastBlackStyle(sApplication);
        TextView view = new TextView(sApplication);
        view.setText(text);
        view.setTextColor(style.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
        view.setPadding(style.getPaddingHorizontal(), style.getPaddingVertical(),
                style.getPaddingHorizontal(), style.getPaddingVertical());
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.getBackgroundColor());
        background.setCornerRadius(style.getCornerRadius());
        view.setBackground(background);

        Toast toast = new Toast(sApplication);
        toast.setView(view);
        toast.setGravity(style.getGravity(), 0, style.getYOffset());
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        sToast = toast;
    }
}
