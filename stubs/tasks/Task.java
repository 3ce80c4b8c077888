package tasks;

import concurrent.Completer;

/**
 * Stands in for CameraX camera2 work posted to its camera executor (androidx.camera, not served;
 * kind 1 session config update, kind 10 AE precapture): with no camera device here the step has
 * nothing to wait for, so it finishes the completer.
 */
public final class Task implements Runnable {
    public final Object owner;
    public final Completer completer;
    public final int kind;

    public Task(Object owner, Completer completer, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.kind = kind;
    }

    /**
     * Both kinds do the same: completer gets null at once.
     */
    @Override
    public void run() {
        completer.set(null);
    }
}
