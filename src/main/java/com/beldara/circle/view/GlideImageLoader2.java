/*
 * Loads each banner image with Glide and no transform, scaling the whole image to fit inside the
 * ImageView.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：Glide 整图显示（不裁剪）
 */
public class GlideImageLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_CENTER shows the entire image, leaving empty bands where its aspect ratio differs
        // from the view's.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
