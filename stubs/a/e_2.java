// Stand-in for a shrunk library parcelable served by android.support.v4.media.a_2 (not identified).
package a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * android.support.v4.media.a_2 (index 4) builds it from a Parcel and touches no member, so it carries
 * no state.
 */
public final class e_2 implements Parcelable {
    public e_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
