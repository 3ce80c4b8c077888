// Stand-in for androidx.media's RatingCompat (the served androidx.media 1.6.0 can't be used: a_2 names its nested MediaItem as a top-level
// class and sets fields that it keeps private, and the two would clash in one package).
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** A rating style and its value; written in the order a_2 (index 3) reads them. */
public final class RatingCompat implements Parcelable {
    public final int a;
    public final float b;

    /**
     * Public here, while the library hands out ratings through static factory methods.
     */
    public RatingCompat(int ratingStyle, float ratingValue) {
        this.a = ratingStyle;
        this.b = ratingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeFloat(this.b);
    }
}
