package app.callbacks;

import audio.Focus;

/**
 * Stands in for ExoPlayer's AudioFocusManager (package-private in the library): focus state and
 * player command.
 */
public class AudioFocusController {
    public Focus attributes;
    public int state;
    public int mode;

    public void setState(int state) {
        this.state = state;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only resets state, whereas ExoPlayer's release also abandons any audio focus it holds.
     */
    public void release() {
        state = 0;
    }
}
