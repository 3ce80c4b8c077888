// Stand-in for CameraX's Preconditions.checkNotNull (androidx.camera is not served).
package cameracore;

public final class Checks {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
