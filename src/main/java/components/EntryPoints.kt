package components

/** Marker of the components that outlive one activity. */
interface RetainedComponentEntryPoint

/** Marker of the components that inject services. */
interface ServiceComponentEntryPoint
