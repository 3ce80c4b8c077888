package app.callbacks;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Stands in for ExoPlayer's player listener as the shrunk event lambdas call it.
 */
public interface CallbackTarget {
    void onError(ExoPlaybackException error);

    void onEvent();
}
