/*
 * Keeps the menu's arc settings and items, works out screen geometry for the overlay window, and
 * closes the menu either through the animation handler or at once. The constructor links the
 * handler back to this menu, so ActionMenuController can reach items and overlayContainer.
 * overlayContainer is added and removed as a window through the WindowManager of the main view's
 * context. detachOverlayContainer tolerates the window already being gone, since both the animated
 * and the immediate closing paths may call it.
 */
package app.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The circular menu around the bubble (the library's FloatingActionMenu in its system-overlay
 * form). Its items are laid out on an arc by ChatHeadAnimator; they live in overlayContainer, a
 * window of its own while the menu is open. useEndAsSweep makes endAngle the arc's sweep.
 */
public final class Bubble {
    public final View mainActionView;
    public final int startAngle;
    public final int endAngle;
    public final int radius;
    public final boolean useEndAsSweep;
    public final ArrayList<SubActionItem> items;
    public final ActionMenuController animationHandler;
    public final boolean isSystemOverlay;
    public final FrameLayout overlayContainer;
    /**
     * close clears this as soon as closing begins, before any item animation has ended.
     */
    public boolean isOpen;

    public Bubble(View mainActionView, int startAngle, int endAngle, boolean useEndAsSweep, int radius,
                  ArrayList<SubActionItem> items, ActionMenuController animationHandler, boolean systemOverlay) {
        this.mainActionView = mainActionView;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.useEndAsSweep = useEndAsSweep;
        this.radius = radius;
        this.items = items;
        this.animationHandler = animationHandler;
        this.isSystemOverlay = systemOverlay;
        this.isOpen = false;
        // The handler is optional; without one, close always takes the immediate path.
        if (animationHandler != null) {
            animationHandler.menu = this;
        }
        // Created only for a system overlay; for any other menu it stays null.
        overlayContainer = systemOverlay ? new FrameLayout(mainActionView.getContext()) : null;
    }

    public final WindowManager getWindowManager() {
        return (WindowManager) mainActionView.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /** The main button's centre on screen, less the status bar for an overlay. */
    public final Point getActionViewCenter() {
        int[] coords = new int[2];
        mainActionView.getLocationOnScreen(coords);
        if (isSystemOverlay) {
            // The platform's status_bar_height dimension is looked up by name; if it isn't found
            // the id is 0 and nothing is subtracted.
            int id = mainActionView.getResources().getIdentifier("status_bar_height", "dimen", "android");
            coords[1] -= id > 0 ? mainActionView.getResources().getDimensionPixelSize(id) : 0;
        }
        // For example, a view at screen (100, 500) with a 24 px status bar and a 56 by 56 size
        // gives (128, 476 + 28) = (128, 504). Measured sizes are used, so the view must already
        // have been laid out.
        return new Point(coords[0] + mainActionView.getMeasuredWidth() / 2, coords[1] + mainActionView.getMeasuredHeight() / 2);
    }

    /** A window just large enough to hold every item at its end position. */
    public final WindowManager.LayoutParams calculateOverlayParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Replaces the TRANSLUCENT format that was given to the constructor.
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // These start values let the first item set the box; with no items, width and height come
        // out as -9999 and x and y as 9999.
        int left = 9999, right = 0, top = 9999, bottom = 0;
        for (SubActionItem item : items) {
            left = Math.min(left, item.endX);
            right = Math.max(right, item.endX + item.width);
            top = Math.min(top, item.endY);
            bottom = Math.max(bottom, item.endY + item.height);
        }
        // For example, items at endX 100 and 200, both 40 wide, give x 100 and width 240 - 100 =
        // 140; height is worked out the same way from endY.
        params.width = right - left;
        params.height = bottom - top;
        params.x = left;
        params.y = top;
        return params;
    }

    public final void addViewToContainer(View view, ViewGroup.LayoutParams params) {
        overlayContainer.addView(view, params);
    }

    public final void detachOverlayContainer() {
        try {
            // WindowManager.removeView throws IllegalArgumentException for a view that isn't
            // attached, so catching it turns repeated detaches into no-ops.
            getWindowManager().removeView(overlayContainer);
        } catch (IllegalArgumentException e) {
            // not attached
        }
    }

    public final void close(boolean animated) {
        if (animated && animationHandler != null) {
            // A close that arrives during a running animation is dropped entirely, so isOpen keeps
            // its current value.
            if (animationHandler.animating) {
                return;
            }
            // On the animated path the items are removed later, one at a time, in
            // onAnimationFinished.
            animationHandler.animateMenuClosing(getActionViewCenter());
        } else {
            for (SubActionItem item : items) {
                // The immediate path removes every item at once and then takes down the window.
                overlayContainer.removeView(item.view);
            }
            detachOverlayContainer();
        }
        isOpen = false;
    }
}
