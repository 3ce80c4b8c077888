/*
 * Links dragging on the ExoPlayer time bar to playback in VideoPlayActivity. Playback pauses when
 * a drag starts, each move seeks the player to the dragged position, and playback resumes when the
 * drag ends, whether or not the drag was canceled.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.TimeBar;
import com.se.screenrecording.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSeekListener implements TimeBar.OnScrubListener {
    public final VideoPlayActivity activity;

    public VideoSeekListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        this.activity.pausePlayback();
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        this.activity.startPlayback();
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        ExoPlayer player = this.activity.player;
        // Moves are ignored while the activity holds no player.
        if (player != null) {
            // Seek within the current item to the scrubbed position
            player.seekTo(player.getCurrentMediaItemIndex(), position);
        }
    }
}
