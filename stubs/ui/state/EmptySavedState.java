package ui.state;

/**
 * Stands in for androidx customview's AbsSavedState.EMPTY_STATE class: the state with no super
 * state.
 */
public final class EmptySavedState extends AbsSavedState {
}
