/*
 * Builds the floating menu button and shows it from its own constructor. The caller's window
 * layout params are changed in place before use, so the same object should not be shared with
 * another view. The background is applied, an optional content view is wrapped, and the frame is
 * made clickable. When systemOverlay is true, the frame is added to the window manager taken from
 * the context, so creating the button also puts it on screen.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The circular menu's main button (the library's FloatingActionButton in its system-overlay form):
 * a frame holding the content view, added to the window manager at once when systemOverlay is set.
 * Position 8 is top-left.
 */
public final class ChatHeadView extends FrameLayout {
    public final boolean systemOverlay;
    public final WindowManager windowManager;
    public View activityContentView;

    public ChatHeadView(Context context, WindowManager.LayoutParams layoutParams, Drawable background, int position,
                        View contentView, FrameLayout.LayoutParams contentParams, boolean systemOverlay) {
        super(context);
        this.systemOverlay = systemOverlay;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (position == 8) {
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        }
        setBackground(background);
        if (contentView != null) {
            if (contentParams == null) {
                contentParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            }
            // The inner view is made unclickable so taps reach this frame, which is the clickable
            // part.
            contentView.setClickable(false);
            addView(contentView, contentParams);
        }
        setClickable(true);
        if (systemOverlay) {
            windowManager.addView(this, layoutParams);
        } else {
            ((ViewGroup) activityContentView).addView(this, layoutParams);
        }
    }
}
