/*
 * Looks up colors, dimensions, strings and drawables through the application instance from
 * BoleCircleApp.getInstance(), so callers need no Context of their own.
 */
package com.beldara.circle.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.beldara.circle.app.BoleCircleApp;

public class ResourceUtil {
    public static int getColor(int resId){
        return ContextCompat.getColor(BoleCircleApp.getInstance(), resId);
    }

    public static int getDimensionPixelSize(int resId){
        return BoleCircleApp.getInstance().getResources().getDimensionPixelSize(resId);
    }

    public static String getString(int resId){
        return BoleCircleApp.getInstance().getString(resId);
    }

    /**
     * A call with no format arguments binds to the one-argument overload above, so String.format
     * only runs when arguments are passed.
     */
    public static String getString(int resId, Object ...objects){
        return String.format(getString(resId), objects);
    }

    @Nullable
    public static Drawable getDrawable(int id){
        // Id 0 is never a valid resource, so it returns null instead of attempting a lookup.
        if (id == 0){
            return null;
        }

        return ContextCompat.getDrawable(BoleCircleApp.getInstance(), id);
    }

}
