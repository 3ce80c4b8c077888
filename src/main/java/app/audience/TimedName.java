package app.audience;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzmp;

/**
 * A label together with the elapsed realtime at which it was created.
 */
public final class TimedName {
    /**
     * @param context the measurement context
     * @param label   the label
     */
    public TimedName(zzmp context, String label) {
         this.label = label;
         ((DefaultClock)context.b()).getClass();
         // Elapsed realtime counts from boot and is unaffected by wall-clock changes, so it suits
         // measuring durations.
         this.startTimeMillis = SystemClock.elapsedRealtime();
    }

    public final String label;

    /**
     * Elapsed realtime in milliseconds when this object was created.
     */
    public final long startTimeMillis;
}
