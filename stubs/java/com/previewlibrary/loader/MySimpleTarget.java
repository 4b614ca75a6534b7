// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the image loader when the picture has loaded or failed.
 */
public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
