package surfaces;

/**
 * Stands in for CameraX's DeferrableSurface (androidx.camera, not served).
 */
public class DeferrableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
