/*
 * Eight untyped slots whose meaning is set by whoever fills them. The only logic,
 * removeCountdown(), casts b to a WindowManager, e to a View and f to a CountDownTimer. It may
 * therefore only be called on a holder laid out as the countdown overlay.
 */
package android.support.v4.media;

import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

/**
 * A holder merged by the shrinker, with untyped slots a to h. The service's countdown overlay uses
 * it with the no-argument constructor: a service, b window manager, c inflater, d the start
 * callback, e the shown root view, f the timer, g preferences, h the CountingBinding;
 * removeCountdown() takes the overlay off the screen. LandingActivity's exit sheet fills a to h
 * with its eight views.
 */
public final class SlotHolder {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public SlotHolder() {
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** Stops the countdown timer and removes the countdown view; nothing happens when neither is there. */
    public final void removeCountdown() {
        // Cancelling stops further ticks. It also stops FloatingCallback's onFinish, and with it
        // the start callback in d, from running later.
        if (f != null) {
            ((CountDownTimer) f).cancel();
        }
        // removeView throws when the view is not attached. The exception is swallowed so the
        // teardown still finishes.
        try {
            if (e != null) {
                ((WindowManager) b).removeView((View) e);
            }
        } catch (Exception ex) {
            // not attached
        }
        // Clearing e makes a second call skip removeView. b, f and the other slots keep their
        // values.
        e = null;
    }
}
