/*
 * Builds untitled dialogs around a layout the caller supplies; the static dialogMap is a shared,
 * insertion-ordered raw map that createDialog itself never touches.
 */
package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/** Plain dialogs holding a given layout (the progress and logo size dialogs). */
public final class DialogUtils {
    public static final Map dialogMap = new LinkedHashMap();

    public static Dialog createDialog(LinearLayout layout, Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
