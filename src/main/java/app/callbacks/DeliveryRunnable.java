/*
 * Runs one media-source event later, on whichever thread runs it: TaskHolder posts it to its
 * SourceList's event handler, and run() reads the owner's event collector at that moment and
 * passes it the already translated window index, period id and load data.
 */
package app.callbacks;

import android.util.Pair;

import analytics.DefaultEventCollector;
import analytics.EventCollector;
import source.LoadData;
import source.PeriodId;

public final class DeliveryRunnable implements Runnable {
    public final TaskHolder owner;
    public final Pair pair;
    public final LoadData payload;
    /**
     * Picks the event: 0 reports a downstream format change and any other value reports an
     * upstream discard.
     */
    public final int kind;
    public DeliveryRunnable(TaskHolder owner, Pair pair, LoadData payload, int kind) {
            this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.payload = payload;
    }

    @Override
    public final void run() {
        LoadData loadData = this.payload;
        Pair pair = this.pair;
        TaskHolder owner = this.owner;
        switch (this.kind) {
            case 0: {
                // The collector is read when the task runs, not when it is built, and the cast
                // means any other collector type fails with ClassCastException.
                EventCollector eventCollector = ((SourceList) owner.secondary).eventCollector;
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                DefaultEventCollector collector = (DefaultEventCollector) eventCollector;
                collector.onDownstreamFormatChanged(windowIndex, periodId, loadData);
                return;
                }
            default: {
                EventCollector eventCollector = ((SourceList) owner.secondary).eventCollector;
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                // Throws NullPointerException when the pair carries no period id, so an upstream
                // discard needs one.
                periodId.getClass();
                DefaultEventCollector collector = (DefaultEventCollector) eventCollector;
                collector.onUpstreamDiscarded(windowIndex, periodId, loadData);
                return;
                }
            }
    }
}
