/*
 * Wraps a single TextView with its RelativeLayout root in two final fields assigned by the
 * constructor.
 */
package app.bubble;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TitleTextBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final TextView titleText;

    public TitleTextBinding(RelativeLayout rootView, TextView titleText) {
        this.root = rootView;
        this.titleText = titleText;
    }

}
