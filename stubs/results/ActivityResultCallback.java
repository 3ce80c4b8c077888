package results;

/**
 * Stands in for androidx.activity's ActivityResultCallback as the shrunk callers name it.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
