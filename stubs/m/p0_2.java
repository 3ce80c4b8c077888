// Stand-in for an appcompat widget's SavedState with one boolean (AppCompatSpinner's, package-private in the served 1.2.0).
package m;

import android.os.Parcel;
import android.view.View;

/** The view's super state, then X; a_2 (index 7) reads X after the constructor. */
public class p0_2 extends View.BaseSavedState {
    public boolean X;

    public p0_2(Parcel parcel) {
        // Leaves X unread, unlike AppCompatSpinner's SavedState constructor.
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.X ? 1 : 0));
    }
}
