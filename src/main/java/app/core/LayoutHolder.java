/*
 * Typed references to the native ad slot's views, plus two ints, kind and flags, whose meaning
 * comes from the code that builds the holder. Every field is fixed at construction.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the native ad slot: the frame the ad goes into and its loading progress and text.
 */
public final class LayoutHolder {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final LinearLayout adFrame;

    public final RelativeLayout container;

    public final ProgressBar progressBar;

    public final TextView loadingText;

    /**
     * Not read here; the code that builds the holder gives it meaning.
     */
    public final int kind;

    public final int flags;

    /**
     * rootView is stored as root. The other arguments map to fields in declaration order.
     */
    public LayoutHolder(RelativeLayout rootView, LinearLayout adFrame, RelativeLayout container,
            ProgressBar progressBar, TextView loadingText, int kind, int flags) {
        this.root = rootView;
        this.adFrame = adFrame;
        this.container = container;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.kind = kind;
        this.flags = flags;
    }
}
