// Stand-in for ExoPlayer's renderer EventDispatcher lambda: tells the listener the renderer was enabled.
package ui;

import app.callbacks.PlaybackEventListener;
import app.callbacks.TaskHolder;
import media.DecodeCounters;

public final class ListenerRunnable implements Runnable {
    public final Object owner;
    public final DecodeCounters counters;

    public ListenerRunnable(Object owner, DecodeCounters counters, int kind) {
        this.owner = owner;
        this.counters = counters;
    }

    @Override
    public void run() {
        ((PlaybackEventListener) ((TaskHolder) owner).secondary).onEnabled(counters);
    }
}
