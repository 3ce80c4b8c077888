package processing;

import concurrent.Completer;

/**
 * Stands in for CameraX's SurfaceOutputImpl (androidx.camera, not served): the completer of its
 * close future.
 */
public final class SurfaceOutput {
    public Completer closeCompleter;
}
