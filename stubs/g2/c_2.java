// Stand-in for fragment's BackStackState (package-private in the served 1.3.6).
package g2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * android.support.v4.media.a_2 (index 10) builds it from a Parcel and touches no member, so it carries
 * no state.
 */
public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new android.support.v4.media.a_2(10);

    public c_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
