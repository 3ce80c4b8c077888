/*
 * Base for components built on a zzhf host. Construction increments the host's G0, and initialize
 * is a one-shot step.
 */
package app.audience;

import app.core.BaseService;

import com.google.android.gms.measurement.internal.zzhf;

public abstract class InitializableMeasurementComponent extends BaseService
 {

    public boolean initialized;

    public InitializableMeasurementComponent(zzhf measurementManager) {
        super(measurementManager);
         ((zzhf)this.host).G0++;
    }


    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When doInitialize returns true, neither I0 nor initialized changes, so initialize may be
        // called again and checkInitialized still throws.
        if (doInitialize()) {
            return;
        }
         ((zzhf)this.host).I0.incrementAndGet();
        this.initialized = true;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
