// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pictures and options of a preview and opens GPreviewActivity with them.
 */
public class GPreviewBuilder {
    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_SHOW_SINGLE = "isShow";

    public enum IndicatorType {
        Dot,
        Number
    }

    private final Activity mContext;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<T> list = new ArrayList<>();
        list.add(imgUrl);
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType indicatorType) {
        intent.putExtra(KEY_TYPE, indicatorType);
        return this;
    }

    /** 单击图片关闭预览 */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /** 只有一张图时是否显示指示器 */
    public GPreviewBuilder setSingleShowType(boolean isShow) {
        intent.putExtra(KEY_SHOW_SINGLE, isShow);
        return this;
    }

    public void start() {
        if (mContext == null) {
            return;
        }
        // Always opens GPreviewActivity, while the library's builder also lets the caller choose
        // its own preview activity class.
        intent.setClass(mContext, GPreviewActivity.class);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
    }
}
