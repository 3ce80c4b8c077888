// Stand-in for androidx.media's MediaDescriptionCompat API 21 outlines (the served androidx.media 1.6.0 can't be used: a_2 names its nested MediaItem as a top-level
// class and sets fields that it keeps private, and the two would clash in one package).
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
