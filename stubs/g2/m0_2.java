// Stand-in for fragment's FragmentManagerState (package-private in the served 1.3.6).
package g2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The fields in the order a_2 (index 12) reads them. */
public final class m0_2 implements Parcelable {
    /**
     * Unlike fragment's FragmentManagerState, this stub declares no CREATOR field, so it adds no
     * creator of its own.
     */
    public ArrayList<String> X;
    public ArrayList<String> Y;
    public b_2[] Z;
    public int f0;
    public String g0;
    public ArrayList<String> h0;
    public ArrayList<c_2> i0;
    public ArrayList<i0_2> j0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.X);
        dest.writeStringList(this.Y);
        dest.writeTypedArray(this.Z, flags);
        dest.writeInt(this.f0);
        dest.writeString(this.g0);
        dest.writeStringList(this.h0);
        dest.writeTypedList(this.i0);
        dest.writeTypedList(this.j0);
    }
}
