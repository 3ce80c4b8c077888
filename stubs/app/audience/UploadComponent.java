// Stand-in for play-services-measurement's upload component base (analytics is not rebuilt here): each one built counts
// on the manager's t0, each one initialized (C) on its u0, so start-up can tell whether all are ready.
package app.audience;

import com.google.android.gms.measurement.internal.zzmp;

public abstract class UploadComponent {
    public final zzmp manager;
    public boolean initialized;

    public UploadComponent(zzmp manager) {
        this.manager = manager;
        manager.t0++;
    }

    public final void C() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        manager.u0++;
        initialized = true;
    }
}
