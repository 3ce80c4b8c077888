/*
 * On animation end, clears the animating flag of its target, which must be an ActionMenuController
 * or the cast throws; kind is stored but not read here, so every kind behaves the same.
 */
package app.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.view.ActionMenuController;

/**
 * Animator end callbacks merged by kind; 1 is the circular menu's last item: the menu may toggle
 * again.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((ActionMenuController) target).animating = false;
    }
}
