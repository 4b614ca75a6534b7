// Stand-in for MediaSelector (com.cmcy.medialib): only the members this app calls.
package com.cmcy.medialib.utils;

import android.app.Activity;
import android.content.Intent;

import com.cmcy.medialib.MediaSelectorActivity;

/**
 * Picks media for an activity: jump() opens the picker, and the chosen files' paths come back to the
 * activity's onActivityResult with REQUEST_CODE as the string list extra SELECT_RESULT.
 */
public class MediaSelector {
    public static final int REQUEST_CODE = 16;
    public static final String SELECT_RESULT = "SELECT_RESULT";
    /** 单选 / 多选 */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    /** 媒体类型 */
    public static final int ALL = 0;
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;

    public static final String EXTRA_SELECT_MODE = "com.cmcy.medialib.selectMode";
    public static final String EXTRA_MEDIA_TYPE = "com.cmcy.medialib.mediaType";

    public static MediaOptions get(Activity activity) {
        return new MediaOptions(activity);
    }

    public static class MediaOptions {
        private final Activity mActivity;
        private int mSelectMode = MODE_MULTI;
        private int mMediaType = PICTURE;

        MediaOptions(Activity activity) {
            mActivity = activity;
        }

        public MediaOptions setSelectMode(int selectMode) {
            mSelectMode = selectMode;
            return this;
        }

        public MediaOptions setMediaType(int mediaType) {
            mMediaType = mediaType;
            return this;
        }

        public void jump() {
            Intent intent = new Intent(mActivity, MediaSelectorActivity.class)
                    .putExtra(EXTRA_SELECT_MODE, mSelectMode)
                    .putExtra(EXTRA_MEDIA_TYPE, mMediaType);
            mActivity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
