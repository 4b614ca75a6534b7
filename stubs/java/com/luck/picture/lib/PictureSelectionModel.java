// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * The options of one pick; forResult opens the picker, whose choice comes back to the caller's
 * onActivityResult with the given request code.
 */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;
    private boolean mCompress;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum;
    private int mImageSpanCount = 4;
    private int mSelectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mImageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureConfig.EXTRA_MIME_TYPE, mMimeType)
                .putExtra(PictureConfig.EXTRA_CAMERA, mCamera)
                .putExtra(PictureConfig.EXTRA_COMPRESS, mCompress)
                .putExtra(PictureConfig.EXTRA_MAX_SELECT, mMaxSelectNum)
                .putExtra(PictureConfig.EXTRA_MIN_SELECT, mMinSelectNum)
                .putExtra(PictureConfig.EXTRA_SPAN_COUNT, mImageSpanCount)
                .putExtra(PictureConfig.EXTRA_SELECTION_MODE, mSelectionMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
