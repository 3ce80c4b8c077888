// Stand-in for ExoPlayer's MediaSourceList forwarding lambdas: kind 0 load started, 1 completed, 2 canceled.
package app.callbacks;

import android.util.Pair;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

public final class LoadEventRunnable implements Runnable {
    public final Object owner;
    public final Pair<Integer, PeriodId> pair;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final int kind;

    public LoadEventRunnable(Object owner, Pair<Integer, PeriodId> pair, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceList list = (SourceList) ((TaskHolder) owner).secondary;
        if (kind == 0) {
            list.eventCollector.onLoadStarted(pair.first, pair.second, loadInfo, loadData);
        } else if (kind == 1) {
            list.eventCollector.onLoadCompleted(pair.first, pair.second, loadInfo, loadData);
        } else {
            list.eventCollector.onLoadCanceled(pair.first, pair.second, loadInfo, loadData);
        }
    }
}
