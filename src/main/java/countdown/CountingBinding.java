/*
 * Holds four views that are passed in already found; no lookups happen here, and the fields never
 * change after construction.
 */
package countdown;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of bubble_counting_chathead: the seconds left and the skip button. */
public final class CountingBinding {
    public final RelativeLayout root;
    public final TextView counting;
    public final RelativeLayout rootLayout;
    public final TextView skipCounting;

    public CountingBinding(RelativeLayout root, TextView counting, RelativeLayout rootLayout, TextView skipCounting) {
        this.root = root;
        this.counting = counting;
        this.rootLayout = rootLayout;
        this.skipCounting = skipCounting;
    }
}
