/*
 * Robolectric tests for the video player screen. They cover opening it with a clip path and name,
 * play and pause through the button, audio focus loss and end of media, a vertical swipe that
 * changes window brightness, the lock that disables the controller, and release of the player when
 * the screen goes away. open() writes a small file of zeros so that the path exists. start() also
 * idles the main looper so that work posted during setup runs before the asserts.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.se.screen.recoder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.VideoPlayerEventListener;

/** The player screen with a recording (which Robolectric does not decode); no extras closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private ActivityController<VideoPlayActivity> open() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // The activity reads the clip path from "file_path" and the title from "name".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("file_path", file.getPath()).putExtra("name", "clip.mp4");
        // setup() drives create, start and resume, so the player exists when this returns.
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
    }

    private VideoPlayActivity start() throws IOException {
        VideoPlayActivity activity = open().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertIcon(int id, ImageView view) {
        // Drawables loaded from the same resource share one ConstantState, while each lookup gives
        // a new Drawable, so assertSame on the states proves the view shows that icon.
        assertSame(view.getContext().getDrawable(id).getConstantState(), view.getDrawable().getConstantState());
    }

    private static void swipeUp(View view, float x) {
        // Down at y 300, move to y 240, then up: a 60-pixel upward drag at a fixed x, with the
        // events 50 ms apart.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 240, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 240, 0));
    }

    @Test
    public void playPauseFocusLossAndEndOfMedia() throws IOException {
        VideoPlayActivity activity = start();
        assertEquals("clip.mp4", activity.videoTitle.getText().toString());
        assertTrue(activity.player.getPlayWhenReady());
        assertIcon(R.drawable.pause_icon, activity.playPauseButton);
        // A transient focus loss is expected to pause playback and swap the icon to play.
        activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(activity.player.getPlayWhenReady());
        assertIcon(R.drawable.play_icon, activity.playPauseButton);
        activity.playPauseButton.performClick();
        assertTrue(activity.player.getPlayWhenReady());
        assertIcon(R.drawable.pause_icon, activity.playPauseButton);
        // Drives the listener directly with STATE_ENDED, because the file never plays to its end.
        new VideoPlayerEventListener(activity).onPlaybackStateChanged(Player.STATE_ENDED);
        assertFalse(activity.player.getPlayWhenReady());
        assertIcon(R.drawable.play_icon, activity.playPauseButton);
    }

    @Test
    public void swipeOnTheLeftHalfRaisesTheWindowBrightness() throws IOException {
        VideoPlayActivity activity = start();
        swipeUp(activity.getBinding().playerView, 120);
        // The 60-pixel swipe at x 120 is expected to give brightness 1/30 and to show "1" on
        // skipBackButton.
        assertEquals(1 / 30f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("1", activity.getBinding().skipBackButton.getText().toString());
    }

    @Test
    public void lockIgnoresTaps() throws IOException {
        VideoPlayActivity activity = start();
        ImageView lock = activity.findViewById(R.id.lockButton);
        lock.performClick();
        assertIcon(R.drawable.close_lock_icon, lock);
        assertFalse(activity.getBinding().playerView.getUseController());
        swipeUp(activity.getBinding().playerView, 120);
        // -1 is the window's default screenBrightness, meaning no override, so the locked screen
        // ignored the swipe.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertFalse(activity.getBinding().playerView.isControllerVisible());
        lock.performClick();
        assertIcon(R.drawable.lock_open_icon, lock);
        // Unlocking is expected to show the controller again.
        assertTrue(activity.getBinding().playerView.isControllerVisible());
    }

    @Test
    public void leavingTheScreenReleasesThePlayer() throws Exception {
        ActivityController<VideoPlayActivity> screen = open();
        // Captured before teardown: releasing the player is expected to end this thread, and join
        // waits up to five seconds for that.
        Thread playback = screen.get().player.getPlaybackLooper().getThread();
        screen.pause().stop().destroy();
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void noExtrasFinishes() {
        // Without extras the activity finishes before any player is created.
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.player);
    }
}
