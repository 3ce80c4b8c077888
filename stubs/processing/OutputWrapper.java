package processing;

import camera.FrameSource;

/**
 * Stands in for CameraX's processing output wrapper (androidx.camera, not served): the source it
 * wraps.
 */
public final class OutputWrapper {
    public final FrameSource source;

    public OutputWrapper(FrameSource source) {
        this.source = source;
    }
}
