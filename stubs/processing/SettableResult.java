package processing;

import concurrent.Completer;

/**
 * Stands in for CameraX's settable future (androidx.camera, not served): the completer that
 * finishes it.
 */
public final class SettableResult {
    public Completer completer;
}
