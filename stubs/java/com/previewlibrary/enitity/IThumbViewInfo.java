// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One picture to preview: its URL, where its thumbnail sits on screen, and a video URL if any.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
