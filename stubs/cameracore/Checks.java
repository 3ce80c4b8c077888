// CameraX's Preconditions.checkNotNull under its shrunk name: androidx.core's Preconditions, which
// CameraX uses, served with core 1.3.1.
package cameracore;

import androidx.core.util.Preconditions;

public final class Checks {
    public static Object checkNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
