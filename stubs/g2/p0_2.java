// Stand-in for fragment's FragmentState (package-private in the served 1.3.6).
package g2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * android.support.v4.media.a_2 (index 13) builds it from a Parcel and touches no member, so it carries
 * no state.
 */
public final class p0_2 implements Parcelable {
    public p0_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; FragmentState parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
