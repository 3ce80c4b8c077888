/*
 * Looks up the system AudioManager once from the given context and keeps it beside a mutable focus
 * request slot, which stays null until someone assigns it.
 */
package app.helpers;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * The application's audio manager, with the focus request VideoPlayActivity made last (the
 * activity's other name for it: audio.AudioController).
 */
public final class AudioController {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    public AudioController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
