/*
 * Shows short or long Toasts from any thread. When the caller is already on the main thread the
 * Toast is shown directly; otherwise it is posted to a Handler bound to the main looper. The
 * context comes from TUIKit, or from the app's static context when TUIKit has none.
 */
package com.beldara.circle.tuikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.tuikit.TUIKit;

/**
 * 在主线程弹出提示
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so posted Runnables always run on the UI
     * thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(final String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(final String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    private static void toast(final String message, final int duration) {
        // Prefers TUIKit's context and falls back to BoleCircleApp.mContext. If both are null, or
        // the message is null, nothing is shown.
        final Context context = TUIKit.getAppContext() != null ? TUIKit.getAppContext() : BoleCircleApp.mContext;
        if (context == null || message == null) {
            return;
        }
        // Compares loopers to find out whether the call is already on the main thread, in which
        // case no post is needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, duration).show();
                }
            });
        }
    }
}
