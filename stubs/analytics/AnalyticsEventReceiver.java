// Stand-in for Crashlytics' AnalyticsEventReceiver (not served): hears analytics events.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
