/*
 * Formats two lines of text: one from the device's build and display metrics, one from the free
 * and total space of external storage.
 */
package tools;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/** The device and storage lines at the foot of the settings. */
public final class ScreenInfo {

    public static String getDeviceInfo(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + ", " + metrics.widthPixels + " x " + metrics.heightPixels + ", " + metrics.densityDpi + " dpi";
    }

    public static String getStorageInfo() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long gb = 1024L * 1024L * 1024L;
        // Dividing by 1024^3 gives binary gigabytes, so 16106127360 bytes shows as 15.0; the
        // default locale picks the decimal separator.
        return String.format("Storage: %.1f GB free of %.1f GB", (double) stat.getAvailableBytes() / gb, (double) stat.getTotalBytes() / gb);
    }
}
