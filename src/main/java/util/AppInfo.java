/*
 * Builds the device's maker and model name once, when the class loads.
 */
package util;

import android.os.Build;

/** The device's name. */
public final class AppInfo {
    public static String label = Build.MANUFACTURER + " " + Build.MODEL;
}
