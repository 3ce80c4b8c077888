// Stand-in for androidx.media's MediaDescriptionCompat API 21 outlines (in the served androidx.media 1.6.0
// they are MediaDescriptionCompat.Api21Impl, a package-private nested class; the kept a_2 calls them
// by short names, so these call the framework MediaDescription getters they wrap).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** The framework MediaDescription getters a_2 calls by their short names. */
public abstract class b_2 {
    public static CharSequence c(MediaDescription description) {
        return description.getDescription();
    }

    public static Bundle d(MediaDescription description) {
        return description.getExtras();
    }

    public static Bitmap e(MediaDescription description) {
        return description.getIconBitmap();
    }

    public static Uri f(MediaDescription description) {
        return description.getIconUri();
    }

    public static String g(MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence h(MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence i(MediaDescription description) {
        return description.getTitle();
    }
}
