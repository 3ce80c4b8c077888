// Stand-in for Lottie's LottieAnimationView.SavedState (private in the served Lottie).
package w3;

import android.os.Parcel;
import android.view.View;

/** The view's super state, then the fields in the order a_2 (index 18) reads them. */
public class g_2 extends View.BaseSavedState {
    public String X;
    public float Z;
    public boolean f0;
    public String g0;
    public int h0;
    public int i0;

    /**
     * Reads only the super state, leaving the fields at defaults; Lottie's also reads them back.
     */
    public g_2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.X);
        dest.writeFloat(this.Z);
        dest.writeInt(this.f0 ? 1 : 0);
        dest.writeString(this.g0);
        dest.writeInt(this.h0);
        dest.writeInt(this.i0);
    }
}
