/*
 * Serves as the overlay on each video page. It inflates a cover image and a play button, turns a
 * short tap into a play/pause toggle, and shows or hides those two views as the player reports its
 * play state. The player passes in its ControlWrapper through attach, and every tap goes through
 * that wrapper. A touch counts as a tap only when the finger moves less than the system touch slop
 * on both axes.
 */
package com.beldara.circle.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldara.circle.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Set only by attach. The click listeners call it without a null check, so attach must run
     * before the first tap reaches this view.
     */
    private ControlWrapper mControlWrapper;
    /**
     * Holds the iv_thumb view from the inflated layout. The pager adapter looks up the same view
     * id inside this view and loads the cover image into it, while this class only switches its
     * visibility.
     */
    private ImageView thumb;

    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumb = findViewById(R.id.iv_thumb);

        mPlayBtn = findViewById(R.id.play_btn);

        // The listener is set on the whole overlay, not on the play button. It fires when
        // onTouchEvent calls performClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        // Cached once, because every ACTION_UP compares the finger's travel against it.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Does the same setup as the one-argument constructor, so a change to the layout or listeners
     * must be made in all three constructors.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    private int mStartX;
    private int mStartY;
    private int mScaledTouchSlop;
    private ImageView mPlayBtn;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN keeps the later events of the gesture coming to this view,
        // which is what lets ACTION_UP be seen.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // If the slop is 24 px, a drag of 10 px right and 5 px down counts as a tap and
                // toggles playback. A 30 px vertical move in either direction does not, so that
                // gesture can be treated as a swipe.
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
            // ACTION_UP falls through to here and then returns false whether or not a click was
            // performed.
            default:
                break;
        }
        return false;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The cover is hidden while playing or paused and shown again when idle. The play button
        // appears only on pause and is hidden on play. IDLE leaves the button as it was.
        switch (playState) {
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                // Only a short toast is shown. The cover and button keep whatever visibility the
                // last state gave them.
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
