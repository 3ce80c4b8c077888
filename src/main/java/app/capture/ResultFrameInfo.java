/*
 * FrameInfo that carries one capture's focus, exposure and white-balance states through its result
 * field.
 */
package app.capture;

import app.camera.FrameInfo;
import app.core.MeteringResult;

/**
 * Frame info that carries the capture result of the frame.
 */
public final class ResultFrameInfo implements FrameInfo {
    public final MeteringResult result;

    public ResultFrameInfo(MeteringResult result) {
        this.result = result;
    }
}
