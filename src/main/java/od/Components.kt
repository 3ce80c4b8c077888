package od

/** Marker of a generated component. */
interface GeneratedComponent

/** Something that hands out its generated component (Hilt's GeneratedComponentManager). */
interface b_2 {
    fun b(): Any
}
