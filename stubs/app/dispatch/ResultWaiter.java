package app.dispatch;

import concurrent.Completer;

/**
 * Stands in for CameraX camera2's 3A result waiter (androidx.camera, not served): the completer it
 * finishes.
 */
public final class ResultWaiter {
    public Completer completer;
}
