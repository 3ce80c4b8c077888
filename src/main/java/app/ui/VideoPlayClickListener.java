package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import com.se.screenrecording.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the button: 0 toggles orientation, 1 closes the screen, 2 toggles play and pause, any
 * other value toggles full screen.
 */
public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public final int kind;

    public VideoPlayClickListener(VideoPlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = kind;
        VideoPlayActivity activity = this.activity;
        switch (type) {
            case 0:
                // Toggle between portrait and landscape
                int i = VideoPlayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Configuration.ORIENTATION_PORTRAIT is 1. Portrait switches to
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE (6); any other orientation switches to
                // SCREEN_ORIENTATION_SENSOR_PORTRAIT (7).
                activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == 1 ? 6 : 7);
                return;

            case 1:
                int i2 = VideoPlayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;

            case 2:
                int i3 = VideoPlayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer player = activity.player;
                // Clicks made before the player exists are ignored.
                if (player != null) {
                    if (player.isPlaying()) {
                        activity.pausePlayback();
                    } else {
                        activity.startPlayback();
                    }
                }
                return;

            default:
                int i4 = VideoPlayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // fullScreen is flipped first, so setFullScreen always receives the new state.
                // Nothing changes while player is null.
                if (activity.player != null) {
                    boolean z = !activity.fullScreen;
                    if (z) {
                        activity.fullScreen = true;
                        activity.setFullScreen(z);
                    } else {
                        activity.fullScreen = false;
                        activity.setFullScreen(z);
                    }
                }
                return;
        }
    }
}
