// Stand-in for WorkManager's Operation.State (WorkManager is not served): an operation's state.
package state;

public class StateEvent {
}
