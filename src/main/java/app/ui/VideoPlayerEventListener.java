package app.ui;

import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.se.screen.recoder.R;
import com.se.screenrecording.VideoPlayActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener for VideoPlayActivity. Only the playback state is handled, so other player events
 * cause no UI change here.
 */
public final class VideoPlayerEventListener implements Player.Listener {
    public final VideoPlayActivity activity;

    public VideoPlayerEventListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Playback reached the end: show the play icon and rewind to the start
        if (state == Player.STATE_ENDED) {
            ImageView imageView = this.activity.playPauseButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.play_icon);
                ExoPlayer player = this.activity.player;
                if (player != null) {
                    // Seeks to 0 ms in the current item and then pauses, so the next play
                    // starts from the beginning.
                    player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                    this.activity.pausePlayback();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
            throw null;
        }
    }
}
