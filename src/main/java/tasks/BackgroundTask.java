/*
 * Lets a Kotlin lambda be passed where a Runnable is needed.
 */
package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 that runs as a Runnable where the app hands it to a background thread
 * (AppUtils.runInBackground).
 */
public interface BackgroundTask extends Function0<Object>, Runnable {

    @Override
    default void run() {
        // The value that invoke returns is dropped.
        invoke();
    }
}
