// Stand-in for ExoPlayer's MediaSourceList forwarding lambda for a load error.
package app.callbacks;

import android.util.Pair;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

public final class LoadErrorRunnable implements Runnable {
    public final Object owner;
    public final Pair<Integer, PeriodId> pair;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorRunnable(Object owner, Pair<Integer, PeriodId> pair, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        ((SourceList) ((TaskHolder) owner).secondary).eventCollector.onLoadError(pair.first, pair.second, loadInfo, loadData, error, wasCanceled);
    }
}
