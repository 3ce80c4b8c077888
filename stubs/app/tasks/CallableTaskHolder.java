// Stand-in for play-services-tasks' task implementation (not public in the served 18.0.2): a TaskCompletionSource that can also be canceled.
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallableTaskHolder extends TaskCompletionSource {
    private final CancellationTokenSource cancellation;

    public CallableTaskHolder() {
        this(new CancellationTokenSource());
    }

    private CallableTaskHolder(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        this.cancellation = cancellation;
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
