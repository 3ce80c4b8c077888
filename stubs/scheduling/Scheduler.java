package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * datatransport's WorkScheduler under the shrinker's name: hands on to the public interface of
 * the served transport-runtime 3.1.9.
 */
public interface Scheduler extends WorkScheduler {
}
