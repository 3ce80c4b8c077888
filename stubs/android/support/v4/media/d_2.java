// Stand-in for androidx.media's MediaDescriptionCompat API 23 outline (the served androidx.media 1.6.0 can't be used: a_2 names its nested MediaItem as a top-level
// class and sets fields that it keeps private, and the two would clash in one package).
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

/** MediaDescription.getMediaUri under the short name a_2 calls. */
public abstract class d_2 {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
