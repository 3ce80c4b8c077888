// Stand-in for androidx.media's MediaDescriptionCompat API 23 outline (in the served androidx.media 1.6.0
// they are MediaDescriptionCompat.Api23Impl, a package-private nested class; the kept a_2 calls them
// by short names, so these call the framework MediaDescription getters they wrap).
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

/** MediaDescription.getMediaUri under the short name a_2 calls. */
public abstract class d_2 {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
