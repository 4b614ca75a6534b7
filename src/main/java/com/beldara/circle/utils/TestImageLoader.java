/*
 * Adapts Glide to the image preview library's loader interface. Still images and GIFs are loaded
 * into the given ImageView, and each outcome is reported to the library's MySimpleTarget callback.
 * The listeners only send that notification and return false, so Glide still places the loaded
 * image, or the error image, into the view. The lifecycle methods pass stop and memory-clearing
 * requests through to Glide.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldara.circle.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 图片预览的加载器（用 Glide 加载大图）
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // Glide is bound to the Fragment, so the request follows that Fragment's lifecycle. The
        // image is scaled with fitCenter, and the default image is shown on error.
        Glide.with(context).load(path)
                .apply(new RequestOptions().fitCenter().error(R.mipmap.morentouxiang1))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The exception is not passed on, so the preview callback receives null
                        // instead of the error details.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide go on to show the error image in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide set the drawable into the view itself. The
                        // callback is only a notification.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // asGif decodes the path as an animated GIF, and the listener types change to GifDrawable
        // to match.
        Glide.with(context).asGif().load(path)
                .apply(new RequestOptions().error(R.mipmap.morentouxiang1))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses Glide's request manager for this Fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Clears Glide's in-memory cache for the given Context.
        Glide.get(c).clearMemory();
    }
}
