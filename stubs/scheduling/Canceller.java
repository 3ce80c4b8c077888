// Stand-in for a CameraX scheduled-timeout holder (androidx.camera is not served): the cancelled
// flag and the scheduled future.
package scheduling;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Canceller {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public ScheduledFuture future;
}
