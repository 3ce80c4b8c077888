// Stand-in for ExoPlayer's DefaultAnalyticsCollector: hands each source and DRM event on to its listeners.
package analytics;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

public class DefaultEventCollector implements EventCollector {
    public final List<EventCollector> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        for (EventCollector l : listeners) l.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        for (EventCollector l : listeners) l.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        for (EventCollector l : listeners) l.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
    }

    @Override
    public void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (EventCollector l : listeners) l.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled);
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
        for (EventCollector l : listeners) l.onUpstreamDiscarded(windowIndex, periodId, loadData);
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        for (EventCollector l : listeners) l.onDownstreamFormatChanged(windowIndex, periodId, loadData);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
        for (EventCollector l : listeners) l.onDrmSessionAcquired(windowIndex, periodId, state);
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        for (EventCollector l : listeners) l.onDrmKeysLoaded(windowIndex, periodId);
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {
        for (EventCollector l : listeners) l.onDrmSessionManagerError(windowIndex, periodId, error);
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        for (EventCollector l : listeners) l.onDrmKeysRestored(windowIndex, periodId);
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        for (EventCollector l : listeners) l.onDrmKeysRemoved(windowIndex, periodId);
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        for (EventCollector l : listeners) l.onDrmSessionReleased(windowIndex, periodId);
    }
}
