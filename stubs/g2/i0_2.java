// Stand-in for fragment's FragmentManager.LaunchedFragmentInfo (package-private in the served 1.3.6).
package g2;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment's id and request code, in the order a_2 (index 11) reads them. */
public final class i0_2 implements Parcelable {
    public static final Parcelable.Creator<i0_2> CREATOR = new android.support.v4.media.a_2(11);
    public String X;
    public int Y;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.X);
        dest.writeInt(this.Y);
    }
}
