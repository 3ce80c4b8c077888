// Stand-in for ExoPlayer's DefaultAnalyticsCollector as DeliveryRunnable casts the source list's
// collector to it; nothing here builds one, so it adds nothing to EventCollector.
package analytics;

public interface DefaultEventCollector extends EventCollector {
}
