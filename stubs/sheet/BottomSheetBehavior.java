// Stand-in for the window-insets state of Material's BottomSheetBehavior (private or absent in the
// served 1.2.1): the inset fields and the peek-height update, handed on to 1.2.1's setPeekHeight.
package sheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;

    public final void P() {
        setPeekHeight(getPeekHeight(), false);
    }
}
