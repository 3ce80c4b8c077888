// Stand-in for a library holder of one pending Runnable (not served): the runnable waiting to run.
package app.scheduling;

public final class RunnableHolder {
    public Runnable pendingRunnable;
}
