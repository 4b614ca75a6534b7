/*
 * Loads each banner image with Glide, center-cropping it and rounding its corners by 8 dp.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载：Glide 居中裁剪 + 圆角
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 8 dp in pixels, truncated: density 3 gives 24 px.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image.
        Glide.with(context)
                .load(path)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
