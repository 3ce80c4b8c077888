// Stand-in for fragment's BackStackRecordState (not in the served 1.3.6).
package g2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * android.support.v4.media.a_2 (index 9) builds it from a Parcel and touches no member, so it carries
 * no state.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new android.support.v4.media.a_2(9);

    public b_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the fragment library's class parcels its operations.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
