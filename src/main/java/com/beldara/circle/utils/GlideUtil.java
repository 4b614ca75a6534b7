/*
 * Loads an image URL into an ImageView with Glide, cropped to a circle.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    /**
     * 加载圆形图片
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView) {
        // Does nothing when either the context or the view is missing.
        if (context == null || imageView == null) {
            return;
        }
        // Uses the same default image both while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.morentouxiang1)
                .error(R.mipmap.morentouxiang1);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
