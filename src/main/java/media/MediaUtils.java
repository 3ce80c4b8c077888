/*
 * Removes the file, asks the media scanner to look at the path again, and then calls the listener.
 */
package media;

import android.app.Activity;
import android.media.MediaScannerConnection;

import java.io.File;

import callbacks.DeleteListener;

/** Deletes a recording or screenshot file, drops it from the media store and tells the listener. */
public final class MediaUtils {
    public static void delete(Activity activity, String path, DeleteListener listener) {
        File file = new File(path);
        // A file that is already gone also counts as deleted. If delete fails and the file
        // remains, nothing is scanned and the listener is never called.
        if (file.delete() || !file.exists()) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
            listener.onDeleted();
        }
    }
}
