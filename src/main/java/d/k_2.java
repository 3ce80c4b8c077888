package d;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;

/**
 * androidx.activity's IntentSenderRequest under its shrunk name (its constructor is package-private):
 * built through the public Builder, parcelled by the real one (sender, fill-in intent, mask, values).
 */
public final class k_2 implements Parcelable {
    public final IntentSenderRequest a;

    public k_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.a = new IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build();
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
