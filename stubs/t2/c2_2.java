// Stand-in for RecyclerView's StaggeredGridLayoutManager.SavedState (package-private fields in the served 1.1.0).
package t2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The fields in the order a_2 (index 16) reads them; each array follows its length when positive. */
public final class c2_2 implements Parcelable {
    public int X;
    public int Y;
    public int Z;
    public int[] f0;
    public int g0;
    public int[] h0;
    public List i0;
    public boolean j0;
    public boolean k0;
    public boolean l0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.X);
        dest.writeInt(this.Y);
        dest.writeInt(this.Z);
        if (this.Z > 0) {
            dest.writeIntArray(this.f0);
        }
        dest.writeInt(this.g0);
        if (this.g0 > 0) {
            dest.writeIntArray(this.h0);
        }
        dest.writeInt(this.j0 ? 1 : 0);
        dest.writeInt(this.k0 ? 1 : 0);
        dest.writeInt(this.l0 ? 1 : 0);
        dest.writeList(this.i0);
    }
}
