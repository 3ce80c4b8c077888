/*
 * Collects a button's layout params, background and content in public fields; build hands them all
 * to the SubActionButton constructor in one call.
 */
package menubuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import app.view.SubActionButton;

/** Builds the circular menu's item buttons (the library's SubActionButton.Builder). */
public final class SubActionButtonBuilder {
    public final Context context;
    /**
     * Any field left unset reaches the SubActionButton constructor as null.
     */
    public FrameLayout.LayoutParams layoutParams;
    public Drawable backgroundDrawable;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;

    public SubActionButtonBuilder(Context context) {
        this.context = context;
    }

    public final SubActionButton build() {
        return new SubActionButton(context, layoutParams, backgroundDrawable, contentView, contentParams);
    }
}
