/*
 * Captures the arguments for one call to zziq.S so it can run later on another thread or executor.
 * run forwards the eight stored values unchanged and in declaration order. The constructor always
 * sets previousOrigin to null, so that final argument is null for every instance built here.
 */
package app.audience;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zziq;

public final class EventDispatchRunnable implements Runnable {
   public final zziq service;
   public final String name;
   public final String origin;
   public final long timestamp;
   public final Bundle params;
   public final boolean checkUnique;
   public final boolean isDefault;
   public final boolean flagged;
   public final String previousOrigin;


    @Override
    public final void run() {
         service.S(this.name, this.origin, this.timestamp, this.params, this.checkUnique, this.isDefault, this.flagged, this.previousOrigin);
    }

    public EventDispatchRunnable(zziq service, String name, String origin, long timestamp, Bundle params, boolean checkUnique, boolean isDefault, boolean flagged) {
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.checkUnique = checkUnique;
        this.isDefault = isDefault;
        this.flagged = flagged;
        // No constructor parameter supplies this field.
        this.previousOrigin = null;
    }
}
