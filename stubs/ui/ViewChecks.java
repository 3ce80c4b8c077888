// Material's ViewUtils.isLayoutRtl under its shrunk name: hands on to the served 1.2.1 one.
package ui;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class ViewChecks {
    public static boolean isRtl(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
