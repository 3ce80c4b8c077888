package app.callbacks;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;

import entries.Entry;
import items.Item;
import payloads.Payload;

/**
 * Stands in for ExoPlayer's player listener as the shrunk event lambdas call it; like the
 * library's listener, the value callbacks do nothing unless overridden.
 */
public interface CallbackTarget {
    /**
     * Abstract here, though every Player.Listener method has an empty default.
     */
    void onError(ExoPlaybackException error);

    void onEvent();

    default void onConfigChanged(ConfigCallback config) {
    }

    default void onItem(Item item) {
    }

    default void onListChanged(List list) {
    }

    default void onUpdate(ListenerUpdate update) {
    }

    default void onEntry(Entry entry) {
    }

    default void onPayload(Payload payload) {
    }
}
