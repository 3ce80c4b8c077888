package app.audience;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgy;

/**
 * Represents something that provides an app's Android context when measuring.
 */
public interface MeasurementContext {
    /**
     * Supplies the context, clock, logger, event manager and settings that measurement code
     * shares.
     */
    Context getContext();

    Clock getClock();

    zzfr getLogger();

    zzae getEventManager();

    zzgy getSettings();
}
