/*
 * Accessor interfaces for components: the application is cast to GeneratedComponentManager, and
 * host activities are cast to ComponentHolder.
 */
package injection

/** Something that holds a generated component (Hilt's GeneratedComponentManager). */
interface GeneratedComponentManager {
    fun getComponent(): Any
}

/** Marker of a generated component. */
interface InjectedComponent

/** Something that hands out its generated component (Hilt's GeneratedComponentManager). */
interface ComponentHolder {
    fun generatedComponent(): Any
}
