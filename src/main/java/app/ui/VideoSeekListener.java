package app.ui;

import com.se.screenrecording.VideoPlayActivity;

/**
 * Pauses playback while the user drags the time bar and resumes it when the drag ends; each
 * position update seeks the player.
 */
public final class VideoSeekListener implements z7.s_2 {
    public final VideoPlayActivity activity;

    public VideoSeekListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(z7.t_2 timeBar, long position) {
        zb.f_2.i(timeBar, "timeBar");
        int i = VideoPlayActivity.DEFAULT_VALUE;
        this.activity.pausePlayback();
    }

    /**
     * Playback resumes even when the scrub was canceled.
     */
    @Override
    public final void e(z7.t_2 timeBar, long position, boolean canceled) {
        zb.f_2.i(timeBar, "timeBar");
        int i = VideoPlayActivity.DEFAULT_VALUE;
        this.activity.startPlayback();
    }

    @Override
    public final void f(z7.t_2 timeBar, long position) {
        zb.f_2.i(timeBar, "timeBar");
        a6.i0_2 player = this.activity.player;
        // Scrub updates before a player exists are ignored.
        if (player != null) {
            // Seek within the current item to the scrubbed position
            player.f(player.q(), position, false);
        }
    }
}
