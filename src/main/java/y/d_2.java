package y;

import android.content.Context;

/** Hilt's FragmentGetContextFix under its shrunk name: the fix is on, getContext() is null once detached. */
public final class d_2 {

    public static boolean q(Context context) {
        return false;
    }
}
