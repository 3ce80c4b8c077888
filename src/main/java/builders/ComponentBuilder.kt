package builders

/** Marker of a component builder (Hilt's generated builder interfaces). */
interface ComponentBuilder
