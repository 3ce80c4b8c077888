package listeners;

import concurrent.Completer;

/**
 * Stands in for CameraX camera2's RequestCompleteListener (androidx.camera, not served): the
 * completer it finishes.
 */
public final class RequestCompleteListener {
    public Completer completer;
}
