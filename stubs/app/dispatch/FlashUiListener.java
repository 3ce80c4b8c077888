package app.dispatch;

import concurrent.Completer;

/**
 * Stands in for CameraX's screen-flash UI listener (androidx.camera, not served): the completer
 * finished once the flash UI is applied.
 */
public final class FlashUiListener {
    public final Completer completer;

    public FlashUiListener(Completer completer) {
        this.completer = completer;
    }
}
