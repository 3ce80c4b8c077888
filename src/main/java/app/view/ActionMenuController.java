/*
 * Runs the menu's closing animation and puts each item into its final place once that item's own
 * animation ends. Closing starts one animator per item, and each animator's
 * SubActionAnimatorListener reports back through onAnimationFinished. The animator with the
 * longest start delay also gets an AnimatorEndListener, which clears animating. The menu field
 * must be set before any call, and Bubble's constructor sets it.
 */
package app.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import app.listener.AnimatorEndListener;

/**
 * The circular menu's animation handler (the library's DefaultAnimationHandler): the closing
 * animation, and each item's layout once its opening or closing animation ends. animating blocks a
 * second toggle while one runs.
 */
public final class ActionMenuController {
    /**
     * Set true when closing starts and cleared only by AnimatorEndListener when the last animator
     * ends; Bubble.close ignores animated closes while it is true.
     */
    public boolean animating;
    public Bubble menu;

    public final void animateMenuClosing(Point center) {
        animating = true;
        Animator lastAnimation = null;
        int total = menu.items.size();
        for (int i = 0; i < total; i++) {
            SubActionItem item = menu.items.get(i);
            // Moves the item's centre back onto the main button's centre; for example, endX 300,
            // width 40 and centre x 200 give -(300 - 200 + 20) = -120, taking the item's centre
            // from 320 to 200. width / 2 is integer division.
            PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(item.endX - center.x + item.width / 2));
            PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(item.endY - center.y + item.height / 2));
            // At -720 degrees the item spins two full turns backwards while it shrinks and fades
            // to nothing.
            PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat(View.ROTATION, -720.0f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(item.view, translateX, translateY, rotation, scaleX, scaleY, alpha);
            // All items share the same 500 ms duration, so only their start delays decide the
            // order in which they finish.
            animator.setDuration(500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new SubActionAnimatorListener(this, item, AnimationDirection.CLOSING));
            // Item 0 gets the longest delay below, so its animator is the last to end; with 3
            // items the delays are 60, 40 and 20 ms, and item 0 ends at 560 ms.
            if (i == 0) {
                lastAnimation = animator;
            }
            // Later items start sooner, so the items fold in from the last one back to the first,
            // 20 ms apart.
            animator.setStartDelay((total - i) * 20L);
            animator.start();
        }
        if (lastAnimation != null) {
            lastAnimation.addListener(new AnimatorEndListener(1, this));
        }
    }

    /**
     * Called once per item by its animator listener; it resets every transform so the view sits
     * exactly at its layout position.
     */
    public final void onAnimationFinished(SubActionItem item, AnimationDirection direction) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.view.getLayoutParams();
        item.view.setTranslationX(0.0f);
        item.view.setTranslationY(0.0f);
        item.view.setRotation(0.0f);
        item.view.setScaleX(1.0f);
        item.view.setScaleY(1.0f);
        item.view.setAlpha(1.0f);
        WindowManager.LayoutParams overlayParams = (WindowManager.LayoutParams) menu.overlayContainer.getLayoutParams();
        if (direction == AnimationDirection.OPENING) {
            // Margins are relative to the overlay window's origin, so the item's screen end point
            // minus the window's x and y gives its place inside; for example, endX 300 in a window
            // at x 250 puts it 50 px in.
            params.setMargins(item.endX - overlayParams.x, item.endY - overlayParams.y, 0, 0);
            item.view.setLayoutParams(params);
        } else {
            // When closing, each item view leaves the container, and the last one to leave also
            // takes the container's window off the screen.
            menu.overlayContainer.removeView(item.view);
            if (menu.overlayContainer.getChildCount() == 0) {
                menu.detachOverlayContainer();
            }
        }
    }
}
