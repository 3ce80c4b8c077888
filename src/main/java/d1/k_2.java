package d1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name, with the member the app calls. */
public final class k_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
