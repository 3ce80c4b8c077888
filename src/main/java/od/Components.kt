package od

/** Marker of a generated component. */
interface GeneratedComponent
