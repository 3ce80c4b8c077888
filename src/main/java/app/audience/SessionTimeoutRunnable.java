/*
 * Runs one deferred action on a zziq service, chosen by kind. Kind 0 stores timeoutMillis through
 * u().m0 and logs it; any other kind calls X(true, timeoutMillis), then C().L with a fresh, empty
 * AtomicReference.
 */
package app.audience;

import com.google.android.gms.measurement.internal.zziq;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutRunnable implements Runnable {
    public final int kind;
    public final zziq service;
    public final long timeoutMillis;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                service.u().m0.b(timeoutMillis);
                service.j().p0.b(timeoutMillis, "Session timeout duration set");
                return;
            default:
                service.X(true, timeoutMillis);
                service.C().L(new AtomicReference<>());
                return;
        }
    }

    public SessionTimeoutRunnable(zziq service, long timeoutMillis, int kind) {
        this.kind = kind;
        this.service = service;
        this.timeoutMillis = timeoutMillis;
    }
}
