package results;

/**
 * androidx.activity's ActivityResultCallback under its shrunk name: the served one itself.
 */
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback {
}
