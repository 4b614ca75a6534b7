// Stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * One page of the preview: the picture loaded through the app's loader, with a spinner until it
 * shows. A tap closes the preview when single fling is on; a picture with a video URL plays it.
 */
public class BasePhotoFragment extends Fragment {
    private static final String KEY_INFO = "key_item";
    private static final String KEY_SINGLE_FLING = "isSingleFling";

    public static BasePhotoFragment newInstance(IThumbViewInfo info, boolean singleFling) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_INFO, info);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // This stub shows a plain ImageView fitted to the page, so the picture cannot be pinched,
        // zoomed or dragged. The real library shows a zoomable photo view here.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final ProgressBar progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Bundle args = getArguments();
        final IThumbViewInfo info = args == null ? null : (IThumbViewInfo) args.getParcelable(KEY_INFO);
        final boolean singleFling = args != null && args.getBoolean(KEY_SINGLE_FLING);
        if (info != null && info.getUrl() != null) {
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progressBar.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            };
            if (info.getUrl().toLowerCase().endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, info.getUrl(), imageView, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, info.getUrl(), imageView, target);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null && info.getVideoUrl() != null && !info.getVideoUrl().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(info.getVideoUrl()), "video/*");
                    try {
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException ignored) {
                        // 没有可以播放视频的应用
                    }
                } else if (singleFling && getActivity() instanceof GPreviewActivity) {
                    ((GPreviewActivity) getActivity()).transformOut();
                }
            }
        });
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }
}
