// Stand-in for ExoPlayer's MediaSourceList forwarding lambdas: kind 0 keys loaded, 1 restored, 2 removed, 3 session released.
package app.callbacks;

import android.util.Pair;

import analytics.EventCollector;
import source.PeriodId;

public final class DrmEventRunnable implements Runnable {
    public final Object owner;
    public final Pair<Integer, PeriodId> pair;
    public final int kind;

    public DrmEventRunnable(Object owner, Pair<Integer, PeriodId> pair, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventCollector collector = ((SourceList) ((TaskHolder) owner).secondary).eventCollector;
        switch (kind) {
            case 0 -> collector.onDrmKeysLoaded(pair.first, pair.second);
            case 1 -> collector.onDrmKeysRestored(pair.first, pair.second);
            case 2 -> collector.onDrmKeysRemoved(pair.first, pair.second);
            default -> collector.onDrmSessionReleased(pair.first, pair.second);
        }
    }
}
