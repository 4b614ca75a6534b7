/*
 * Activity base that ties an optional VideoView to the Activity lifecycle. onCreate sets the
 * subclass layout, then calls initView, where mVideoView may be assigned. After that, pause,
 * resume, destroy and back presses go to the player when it exists.
 */
package com.beldara.circle.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 带播放器的页面基类：子类给出布局并在 initView 中创建 mVideoView，
 * 页面暂停、恢复、销毁时播放器随之暂停、恢复、释放
 */
public abstract class BaseActivity<T extends VideoView> extends AppCompatActivity {

    protected T mVideoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, so subclasses can find their views there.
        setContentView(getLayoutResId());
        initView();
    }

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released after super.onDestroy. Every lifecycle hook skips the player
        // while mVideoView is still null.
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player sees the back press first. The Activity handles it only if the player is
        // absent or returns false.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
