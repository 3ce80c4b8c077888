// Stand-in for ExoPlayer's MediaSourceList forwarding lambda for an acquired DRM session (kind 4).
package tasks;

import android.util.Pair;

import app.callbacks.SourceList;
import app.callbacks.TaskHolder;
import source.PeriodId;

public final class StateRunnable implements Runnable {
    public final Object owner;
    public final Pair<Integer, PeriodId> pair;
    public final int state;

    /**
     * kind is dropped; run always forwards a DRM-session-acquired event.
     */
    public StateRunnable(Object owner, Pair<Integer, PeriodId> pair, int state, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.state = state;
    }

    @Override
    public void run() {
        ((SourceList) ((TaskHolder) owner).secondary).eventCollector.onDrmSessionAcquired(pair.first, pair.second, state);
    }
}
