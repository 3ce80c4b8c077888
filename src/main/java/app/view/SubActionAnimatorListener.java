/*
 * Reports the end of one sub-action item's animation to its controller, tagged with a direction
 * fixed when the listener is built. A cancel and a normal end both make the same
 * onAnimationFinished call, so the controller sees one completion either way. Start and repeat do
 * nothing beyond the non-null check.
 */
package app.view;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class SubActionAnimatorListener implements Animator.AnimatorListener {
    public final ActionMenuController controller;
    public final SubActionItem item;

    /**
     * Each listener reports only this one direction, so opening and closing animations each need
     * their own instance.
     */
    public final AnimationDirection direction;
    public SubActionAnimatorListener(ActionMenuController controller, SubActionItem subActionItem, AnimationDirection direction) {
        
        Intrinsics.checkNotNullParameter(subActionItem, "subActionItem");
        
        this.controller = controller;
        this.item = subActionItem;
        this.direction = direction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");

        controller.onAnimationFinished(item, direction);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");

        controller.onAnimationFinished(item, direction);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
