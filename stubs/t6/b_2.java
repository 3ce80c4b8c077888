// Stand-in for a shrunk library parcelable served by android.support.v4.media.a_2 (not identified).
package t6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * android.support.v4.media.a_2 (index 25) builds it from a Parcel and touches no member, so it carries
 * no state.
 */
public final class b_2 implements Parcelable {
    public b_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
