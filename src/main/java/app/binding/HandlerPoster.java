/*
 * Handler bound to a given Looper. isOwnThread() is true only when the calling thread runs that
 * same looper.
 */
package app.binding;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the thread of one Looper: the event bus delivers ThreadMode.MAIN events through the
 * main looper's poster.
 */
public final class HandlerPoster extends Handler {

    public HandlerPoster(Looper looper) {
        super(looper);
    }

    public final boolean isOwnThread() {
        return getLooper() == Looper.myLooper();
    }
}
