// Stand-in for a view SavedState with one int (like core's NestedScrollView.SavedState, package-private in the served 1.3.1).
package s1;

import android.os.Parcel;
import android.view.View;

/** The view's super state, then X; a_2 (index 8) reads X after the constructor. */
public class l_2 extends View.BaseSavedState {
    public int X;

    /**
     * X stays 0; NestedScrollView's SavedState reads it here.
     */
    public l_2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.X);
    }
}
