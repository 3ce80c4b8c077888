// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private in the served 1.1.0).
package t2;

import android.os.Parcel;
import android.os.Parcelable;

/** The fields in the order a_2 (index 15) reads them; Z goes with its length, or 0 when absent. */
public final class b2_2 implements Parcelable {
    // Read by name when c2_2's list is unparcelled.
    public static final Parcelable.Creator<b2_2> CREATOR = new android.support.v4.media.a_2(15);
    public int X;
    public int Y;
    public int[] Z;
    public boolean f0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.X);
        dest.writeInt(this.Y);
        dest.writeInt(this.f0 ? 1 : 0);
        if (this.Z == null || this.Z.length <= 0) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(this.Z.length);
        dest.writeIntArray(this.Z);
    }
}
