package d;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

/** androidx.activity's ActivityResult under its shrunk name: the Parcel form hands on to the real one. */
public final class a_2 implements Parcelable {
    public final ActivityResult a;

    public a_2(Parcel parcel) {
        this.a = ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return this.a.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.a.writeToParcel(dest, flags);
    }
}
