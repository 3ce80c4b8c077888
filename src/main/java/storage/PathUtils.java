/*
 * Builds the recording and screenshot folders under the shared Movies and Pictures directories,
 * and a new recording file path in the Movies one.
 */
package storage;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where recordings are written: Movies/ScreenRecorder, one file named by its start time.
 * Screenshots go to Pictures/ScreenRecorder.
 */
public final class PathUtils {
    public static String getOutputPath() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder");
        // Creates the folder and any parents when they are missing; an existing folder is left as
        // it is.
        folder.mkdirs();
        // Locale.US keeps the digits ASCII; two calls within the same second give the same path.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(folder, "Recording_" + name + ".mp4").getPath();
    }

    public static File getVideoFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder");
    }

    public static File getScreenshotFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder");
    }
}
