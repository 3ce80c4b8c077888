// Stand-in for CameraX's wrapped image-available listener (androidx.camera is not served): the
// listener paired with the reader proxy that wraps it.
package cameraapi;

import cameracore.Callback;

public final class StateCallback implements Callback {
    public final Object owner;
    public final Callback callback;
    public final int kind;

    public StateCallback(Object owner, Callback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }
}
