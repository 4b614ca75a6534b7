// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picker (gallery or camera) for a result, reads the chosen media from that result, and
 * previews a list of media.
 */
public final class PictureSelector {
    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param mimeType PictureMimeType.ofAll() / ofImage() / ofVideo() / ofAudio() */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    /** 预览图片 */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        Activity activity = getActivity();
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_LIST, new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    /** 选择结果 */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }

    /** 把所选媒体放进结果 Intent */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }
}
