package entrypoints

/** Marker of the application component. */
interface ApplicationEntryPoint
