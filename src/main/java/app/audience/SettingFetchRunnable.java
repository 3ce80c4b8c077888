/*
 * Reads one setting from service.r(), keyed by service.y().H() and a zzbi constant chosen by kind
 * (0 to 3, or default), and publishes it through a shared AtomicReference. Each branch locks that
 * reference, sets the value and notifies one thread waiting on it.
 */
package app.audience;

import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zziq;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingFetchRunnable implements Runnable {
   public final int kind;
   public final zziq service;
   public final AtomicReference result;

    private void fetchIntegerSetting() {
        // The lock is needed because notify may only be called while holding the reference's
        // monitor.
        synchronized (result) {
            try {
                result.set(service.r().H(service.y().H(), zzbi.L));
            } finally {
                 // notify sits in finally, so a waiting thread is woken even when the fetch
                 // throws; the reference then keeps its previous value.
                 result.notify();
            }
        }
    }

    private void fetchLongSetting() {
        synchronized ( result) {
            try {
                result.set(service.r().E( service.y().H(), zzbi.M));
            } finally {
                 result.notify();
            }
        }
    }

    private void fetchBooleanSetting() {
        synchronized ( result) {
            try {
                result.set(service.r().C( service.y().H(), zzbi.O ));
            } finally {
                 result.notify();
            }
        }
    }

    private void fetchStringSetting() {
        synchronized ( result) {
            try {
                 result.set(service.r().D( service.y().H(), zzbi.N ));
            } finally {
                 result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                fetchIntegerSetting();
                return;
            case 1:
                fetchLongSetting();
                return;
            case 2:
                fetchBooleanSetting();
                return;
            case 3:
                fetchStringSetting();
                return;
            default:
                // Any kind above 3 falls here and reads the zzbi.P setting through y().
                synchronized ( result) {
                    try {
                        result.set(service.r().y( service.y().H(), zzbi.P ));
                    } finally {
                         result.notify();
                    }
                }
        }
    }

    public SettingFetchRunnable(zziq service, AtomicReference result, int kind) {
        this.kind = kind;
        this.service = service;
        this.result = result;
    }
}
