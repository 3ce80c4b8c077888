package app.callbacks;

/**
 * Stands in for ExoPlayer's audio focus listener (package-private in the library): its manager.
 */
public class FocusHolder {
    public AudioFocusController controller;
}
