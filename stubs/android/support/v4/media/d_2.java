// Stand-in for androidx.media's MediaDescriptionCompat API 23 outline (androidx.media is not served).
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

/** MediaDescription.getMediaUri under the short name a_2 calls. */
public abstract class d_2 {
    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
