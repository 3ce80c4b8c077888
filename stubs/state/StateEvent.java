// Stand-in for WorkManager's Operation.State: in the served work-runtime 2.7.1 its constructor is
// package-private and its SUCCESS and FAILURE are final, so the caller's state classes cannot
// extend them.
package state;

public class StateEvent {
}
