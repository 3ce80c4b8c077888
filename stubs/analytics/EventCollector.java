// Stand-in for ExoPlayer's AnalyticsCollector: it receives the source and DRM events of the source list.
package analytics;

import drm.DrmEventListener;
import source.SourceEventListener;

public interface EventCollector extends SourceEventListener, DrmEventListener {
}
