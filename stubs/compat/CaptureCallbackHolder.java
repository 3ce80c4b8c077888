// Stand-in for CameraX camera2's CameraDeviceCompat handler holder (androidx.camera is not
// served): the handler camera callbacks run on.
package compat;

import android.os.Handler;

public final class CaptureCallbackHolder {
    public final Handler handler;

    public CaptureCallbackHolder(Handler handler) {
        this.handler = handler;
    }
}
