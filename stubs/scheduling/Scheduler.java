package scheduling;

import routing.Destination;

/**
 * Stands in for datatransport's WorkScheduler (transport-runtime, not served).
 */
public interface Scheduler {
    void schedule(Destination destination, int attempt, boolean force);
}
