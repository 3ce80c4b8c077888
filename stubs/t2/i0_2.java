// Stand-in for RecyclerView's LinearLayoutManager.SavedState (package-private fields in the served 1.1.0).
package t2;

import android.os.Parcel;
import android.os.Parcelable;

/** Anchor position, offset and from-end flag, in the order a_2 (index 14) reads them. */
public final class i0_2 implements Parcelable {
    public int X;
    public int Y;
    public boolean Z;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.X);
        dest.writeInt(this.Y);
        dest.writeInt(this.Z ? 1 : 0);
    }
}
