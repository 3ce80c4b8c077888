// Stand-in for Crashlytics' controller (not served): its background worker.
package crash;

public final class ReportManager {
    public BackgroundWorker worker;
}
