// Stand-in for Material's ViewUtils.isLayoutRtl, handed on to androidx ViewCompat.
package ui;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewChecks {
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
