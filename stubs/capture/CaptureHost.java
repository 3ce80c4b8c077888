package capture;

/**
 * Stands in for canhub's CropImageIntentChooser result callback (android-image-cropper internals):
 * the activity it reports to.
 */
public final class CaptureHost {
    public final CropActivity activity;

    public CaptureHost(CropActivity activity) {
        this.activity = activity;
    }
}
