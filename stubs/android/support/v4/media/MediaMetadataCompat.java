// Stand-in for androidx.media's MediaMetadataCompat (the served androidx.media 1.6.0 can't be used: a_2 names its nested MediaItem as a top-level
// class and sets fields that it keeps private, and the two would clash in one package).
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** a_2 (index 2) builds it from a Parcel and touches no member, so it carries no state. */
public final class MediaMetadataCompat implements Parcelable {

    /**
     * Ignores the parcel, whereas the library reads its metadata bundle from it.
     */
    public MediaMetadataCompat(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
