// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Loads the preview pictures; the app gives one to ZoomMediaLoader.init.
 */
public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
