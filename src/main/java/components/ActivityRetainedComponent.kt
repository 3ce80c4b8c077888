package components

/** Hilt's retained-component marker. */
interface ActivityRetainedComponent
