// Stand-in for Crashlytics' CrashlyticsController (not served): no crash reports are kept here, so
// there are none to prepare or send.
package reports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CrashController {
    public final Coordinator reportingCoordinator = new Coordinator();
    public final TaskCompletionSource<Void> reportsHandled = new TaskCompletionSource<>();

    public static void prepareReports(CrashController controller) {
    }

    /** Stands in for Crashlytics' SessionReportingCoordinator. */
    public static final class Coordinator {
        public Task<Void> sendReports(String appQualitySessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }
}
