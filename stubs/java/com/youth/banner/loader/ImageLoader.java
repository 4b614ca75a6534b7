// Stand-in for Banner 1.4.x (com.youth.banner): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image loader whose pages are plain ImageViews; subclasses only load the image.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
