/*
 * Click handler for the video player's controls, with kind choosing the action. 0 toggles
 * orientation, 1 closes the screen, 2 toggles play and pause, and any other value toggles full
 * screen. Each action works on the VideoPlayActivity passed in. Play/pause and full screen do
 * nothing while the activity has no player.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import com.se.screenrecording.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    /**
     * Set once, and decides the single action that onClick performs.
     */
    public final int kind;

    public VideoPlayClickListener(VideoPlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Toggle between portrait and landscape
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Portrait switches to sensor landscape; any other orientation switches to sensor
                // portrait.
                activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The play state is read from the player itself rather than from a flag, so the
                // toggle follows the real state even after playback ends or is paused elsewhere.
                ExoPlayer player = activity.player;
                if (player != null) {
                    if (player.isPlaying()) {
                        activity.pausePlayback();
                    } else {
                        activity.startPlayback();
                    }
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.player != null) {
                    // The flag is inverted and stored before setFullScreen runs, so the activity's
                    // field always matches the argument. When the flag is false, it becomes true
                    // and setFullScreen(true) is called.
                    boolean fullScreen = !activity.fullScreen;
                    if (fullScreen) {
                        activity.fullScreen = true;
                        activity.setFullScreen(fullScreen);
                    } else {
                        activity.fullScreen = false;
                        activity.setFullScreen(fullScreen);
                    }
                }
                return;
        }
    }
}
