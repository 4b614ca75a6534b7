/*
 * Supplies the player with a render view that wraps a TextureRenderView and sets its scale type
 * from the video's shape. Portrait videos fill and crop; landscape and square ones use the default
 * scaling. Every other call goes straight to the wrapped view, except setScaleType, which is
 * ignored so outside requests can't override the shape-based choice.
 */
package com.beldara.circle.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 短视频页的画面：竖屏视频铺满裁剪，横屏视频按原比例居中
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // A new wrapper and texture view are made for each player that asks.
        return new TikTokRenderView(new TextureRenderView(context));
    }

    /**
     * 包着 TextureRenderView，缩放方式由视频宽高决定
     */
    private static class TikTokRenderView implements IRenderView {

        private final IRenderView mProxyRenderView;

        TikTokRenderView(IRenderView renderView) {
            mProxyRenderView = renderView;
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            mProxyRenderView.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // Sizes of zero or below are ignored, so the scale type stays unchanged until real
            // dimensions arrive.
            if (videoWidth > 0 && videoHeight > 0) {
                mProxyRenderView.setVideoSize(videoWidth, videoHeight);
                // Strictly taller than wide counts as portrait. For example, 720x1280 is
                // center-cropped, while 1280x720 and 720x720 keep the default.
                if (videoHeight > videoWidth) {
                    // 竖屏视频
                    mProxyRenderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                } else {
                    // 横屏视频
                    mProxyRenderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            mProxyRenderView.setVideoRotation(degree);
        }

        @Override
        public void setScaleType(int scaleType) {
            // 缩放方式只由视频宽高决定
        }

        @Override
        public View getView() {
            return mProxyRenderView.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return mProxyRenderView.doScreenShot();
        }

        @Override
        public void release() {
            mProxyRenderView.release();
        }
    }
}
