// Stand-in for CameraX camera2's CameraAccessExceptionCompat (androidx.camera is not served): the
// platform's access error wrapped with its reason.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessExceptionCompat extends Exception {
    public final int reason;

    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        reason = cause.getReason();
    }
}
