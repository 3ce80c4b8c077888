package capture;

/**
 * Stands in for the cropper's CropImageIntentChooser result callback: the activity it reports to. In the
 * served vanniktech android-image-cropper 4.5.0 that callback is CropImageActivity's anonymous
 * ResultCallback (final, package-private constructor, the activity held in the synthetic this$0 field),
 * where the kept code reads activity.
 */
public final class CaptureHost {
    public final CropActivity activity;

    public CaptureHost(CropActivity activity) {
        this.activity = activity;
    }
}
