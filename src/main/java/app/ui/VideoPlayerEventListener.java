package app.ui;

import app.callbacks.a2_2;
import app.callbacks.c2_2;
import app.callbacks.d2_2;
import app.callbacks.e2_2;
import app.callbacks.f2_2;
import app.callbacks.i0_2;
import app.callbacks.j1_2;
import app.callbacks.l1_2;
import app.callbacks.x2_2;

import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.se.screen.recoder.R;
import com.se.screenrecording.VideoPlayActivity;

import java.util.List;

/**
 * Player listener for VideoPlayActivity. Every callback is empty except z, so other player events
 * cause no UI change here.
 */
public final class VideoPlayerEventListener implements e2_2 {
    public final VideoPlayActivity activity;

    public VideoPlayerEventListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void A(c2_2 metadata) {
    }

    @Override
    public final void D(d2_2 trackSelectionParameters) {
    }

    @Override
    public final void E(boolean z) {
    }

    @Override
    public final void F(int i, int i2) {
    }

    @Override
    public final void H() {
    }

    @Override
    public final void K(int i, f2_2 from, f2_2 to) {
    }

    @Override
    public final void L(j1_2 mediaItem, int reason) {
    }

    @Override
    public final void M(a6.r_2 mediaMetadata) {
    }

    @Override
    public final void O(boolean z) {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void d(o7.c_2 videoSize) {
    }

    @Override
    public final void h(a2_2 playbackParameters) {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k(int reason) {
    }

    @Override
    public final void l(x2_2 metadata) {
    }

    @Override
    public final void m(ExoPlaybackException error) {
    }

    @Override
    public final void n(c8.z_2 parameters) {
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void q(boolean z) {
    }

    @Override
    public final void r(List list) {
    }

    @Override
    public final void s(l1_2 info) {
    }

    @Override
    public final void t(int i, boolean z) {
    }

    @Override
    public final void u(int i, boolean z) {
    }

    @Override
    public final void w(ExoPlaybackException error) {
    }

    @Override
    public final void y(t6.b_2 cues) {
    }

    @Override
    public final void z(int state) {
        // Playback reached the end: show the play icon and rewind to the start
        if (state == 4) {
            ImageView imageView = this.activity.playPauseButton;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.play_icon);
                i0_2 player = this.activity.player;
                if (player != null) {
                    // Seeks to 0 ms in the item returned by q() and then pauses, so the next play
                    // starts from the beginning.
                    player.f(player.q(), 0L, false);
                    this.activity.pausePlayback();
                    return;
                } else {
                    zb.f_2.B("player");
                    throw null;
                }
            }
            zb.f_2.B("playPauseBtn");
            throw null;
        }
    }
}
