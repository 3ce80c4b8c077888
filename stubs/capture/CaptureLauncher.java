package capture;

import android.net.Uri;

/**
 * Stands in for canhub's CropImageIntentChooser (android-image-cropper internals): its callback and
 * the camera output URI it handed out.
 */
public final class CaptureLauncher {
    public final CaptureHost host;
    public Uri outputUri;

    public CaptureLauncher(CaptureHost host) {
        this.host = host;
    }
}
