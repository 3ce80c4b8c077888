package compat;

import android.view.ContentInfo;
import android.view.View;

/**
 * Stands in for androidx.core's ViewCompat.performReceiveContent (new in core 1.5; the app is
 * built on core 1.3.1): returns the part of the content the view did not take, or null.
 */
public final class ContentInfoCompatStatic {
    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Before API 31 no receiver can be set on a view with the served core, so nothing is taken.
        return payload;
    }
}
