// Stands in for com.github.vkay94.dtpv.DoubleTapPlayerView (vkay94 DoubleTapPlayerView, not served):
// ExoPlayer's PlayerView with double-tap seeking (left half back, right half forward).
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {

    private static final long SEEK_STEP_MS = 10_000L;

    private final GestureDetector gestureDetector;

    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return seekByTap(e.getX());
            }
        });
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    /**
     * This stub seeks the player itself by 10 s per double tap, whereas in the vkay94 library the
     * view passes taps to a controller, such as YouTubeOverlay, which does the seeking.
     */
    private boolean seekByTap(float x) {
        Player player = getPlayer();
        if (player == null) {
            return false;
        }
        long position = player.getCurrentPosition();
        long target = x < getWidth() / 2f ? position - SEEK_STEP_MS : position + SEEK_STEP_MS;
        long duration = player.getDuration();
        if (duration > 0 && target > duration) {
            target = duration;
        }
        player.seekTo(Math.max(0L, target));
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = doubleTapEnabled && gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}
