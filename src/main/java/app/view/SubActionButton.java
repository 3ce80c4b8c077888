/*
 * A clickable FrameLayout for a sub-action. The constructor applies the given layout parameters,
 * an optional background and an optional content view. addContentView places each content view
 * inside the button, falling back to centered wrap-content placement when no parameters are
 * supplied.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.se.screen.recoder.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubActionButton extends FrameLayout {
    public SubActionButton(Context context, FrameLayout.LayoutParams layoutParams, Drawable background, View contentView, FrameLayout.LayoutParams contentViewLayoutParams) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        super.setLayoutParams(layoutParams);
        if (background != null) {
            setBackground(background);
        }

        if (contentView != null) {
            addContentView(contentView, contentViewLayoutParams);
        }

        super.setClickable(true);
    }

    public final void addContentView(View contentView, FrameLayout.LayoutParams layoutParams) {

        Intrinsics.checkNotNullParameter(contentView, "contentView");
        if (layoutParams == null) {
            // Wrap content, centered, with the default content margin on every side
            layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            int margin = getResources().getDimensionPixelSize(
                    R.dimen.sub_action_button_content_margin);
            layoutParams.setMargins(margin, margin, margin, margin);
        }
        // The content is made non-clickable so that it does not consume touches, and clicks reach
        // the button itself, which the constructor marks clickable.
        contentView.setClickable(false);
        super.addView(contentView, layoutParams);
    }

    /**
     * Always uses the default centered placement because it passes null parameters, and since it
     * adds rather than replaces, earlier content views remain.
     */
    public final void setContentView(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");

        addContentView(contentView, null);
    }
}
