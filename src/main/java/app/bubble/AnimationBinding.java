/*
 * Holds a Lottie animation view and its RelativeLayout root in final fields, both set once by the
 * constructor.
 */
package app.bubble;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final LottieAnimationView animationView;

    /**
     * Stores both arguments exactly as passed, with no null checks.
     */
    public AnimationBinding(RelativeLayout rootView,
            LottieAnimationView animationView) {
        this.root = rootView;
        this.animationView = animationView;
    }

}
