/*
 * Writes the scanned path and its content Uri to the debug log; uri is null when the scan gave no
 * entry.
 */
package media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs the end of a media scan of a saved file. */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("datadata", "scanned " + path + " -> " + uri);
    }
}
