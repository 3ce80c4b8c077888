// Stand-in for a shrunk library parcelable served by android.support.v4.media.a_2 (not identified).
package u6;

import android.os.Parcel;
import android.os.Parcelable;

/** A number and a text; written text first, as a_2 (index 26) reads them. */
public final class a_2 implements Parcelable {
    public final int a;
    public final String b;

    public a_2(int number, String text) {
        this.a = number;
        this.b = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.b);
        dest.writeInt(this.a);
    }
}
