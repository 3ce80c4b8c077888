// Stand-in for a library holder of one pending Runnable (its library is not identified): the runnable waiting to run.
package app.scheduling;

public final class RunnableHolder {
    public Runnable pendingRunnable;
}
