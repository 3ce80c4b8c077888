package app.audience;

import android.os.Bundle;

/**
 * Listener for logged events.
 */
public interface EventListener {
    /**
     * Called when an event is logged.
     *
     * @param origin     the origin of the event
     * @param name       the name of the event
     * @param parameters the event parameters
     */
    void onEvent(String origin, String name, Bundle parameters);
}
