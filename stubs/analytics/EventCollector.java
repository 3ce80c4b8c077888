// Stand-in for ExoPlayer's AnalyticsCollector: it receives the source and DRM events of the source list
// (public in the served 2.19.1, but its methods take MediaSource.MediaPeriodId, LoadEventInfo and
// MediaLoadData where the kept code passes the source list's PeriodId, LoadInfo and LoadData).
package analytics;

import drm.DrmEventListener;
import source.SourceEventListener;

public interface EventCollector extends SourceEventListener, DrmEventListener {
}
