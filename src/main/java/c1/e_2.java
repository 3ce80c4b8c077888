package c1;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under its shrunk name, with the member the app calls. */
public final class e_2 {

    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
