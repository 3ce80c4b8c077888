/*
 * Holds a DoubleTapPlayerView between two Buttons under a ConstraintLayout root, each stored once
 * in a final field.
 */
package app.bubble;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.vkay94.dtpv.DoubleTapPlayerView;

public final class VideoPlayerBinding {
    /**
     * Root view of the hierarchy.
     */
    public final ConstraintLayout root;

    public final Button skipBackButton;

    public final DoubleTapPlayerView playerView;

    public final Button skipForwardButton;

    /**
     * The two Button parameters flank playerView, so swapping them compiles yet exchanges the back
     * and forward fields.
     */
    public VideoPlayerBinding(ConstraintLayout rootView, Button skipBackButton,
            DoubleTapPlayerView playerView, Button skipForwardButton) {
        this.root = rootView;
        this.skipBackButton = skipBackButton;
        this.playerView = playerView;
        this.skipForwardButton = skipForwardButton;
    }

}
