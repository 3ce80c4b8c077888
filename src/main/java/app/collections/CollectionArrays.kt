/*
 * Copies a collection's elements into an object array by walking its iterator, using the reported
 * size only as a first guess. Both overloads size the buffer from size, grow it by about half when
 * the iterator yields more elements, and trim or null-terminate it when the iterator yields fewer.
 * The result therefore matches what iteration actually produced.
 */
package app.collections

val EMPTY_ARRAY = arrayOf<Any?>()

/**
 * Returns the shared empty array when the collection is empty. Otherwise the result has exactly as
 * many slots as elements iterated.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY

    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY

    var os = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        os[i] = it.next()

        if (++i >= os.size) {
            if (!it.hasNext()) return os

            // The iterator returned more elements than size reported: grow by about half,
            // capped at Int.MAX_VALUE - 2.
            val k: Int = ((i * 3 + 1).ushr(1)).let {
                // The grown size can only be at or below i when 3i+1 no longer fits in an Int. In
                // the usual case, for example, i=10 grows to (31 ushr 1)=15.
                if (it <= i) {
                    if (i >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    Int.MAX_VALUE - 2
                } else it
            }

            os = os.copyOf(k)
        } else if (!it.hasNext()) return os.copyOf(i)
    }
}

/**
 * Fills os0 when it is large enough, otherwise a new array of os0's component type created by
 * reflection.
 */
fun Collection<*>.toArray(os0: Array<Any?>): Array<Any?> {
    var os = os0
    val size = size
    if (size == 0) {
        // Empty input writes null at index 0 to mark where the data ends.
        os = os0.apply { if (isNotEmpty()) os[0] = null }
        return os
    }

    val it = iterator()
    if (!it.hasNext()) {
        os = os0.apply { if (isNotEmpty()) os[0] = null }
        return os
    }

    var r: Array<Any?> =
        if (size <= os0.size) os0 else (java.lang.reflect.Array.newInstance(os0.javaClass.componentType, size) as Array<Any?>
                )

    var i = 0
    while (true) {
        r[i] = it.next()

        if (++i >= r.size) {
            if (it.hasNext()) {
                // The iterator returned more elements than size reported: grow by about half,
                // capped at Int.MAX_VALUE - 2.
                val newCap: Int = ((i * 3 + 1).ushr(1)).let {
                    if (it <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        Int.MAX_VALUE - 2
                    } else it
                }

                r = r.copyOf(newCap)
            } else {
                os = r
                return os
            }
        } else {
            if (!it.hasNext()) {
                // When os0 was used and has room left, a null after the last element marks where
                // the data ends.
                os = if ((r === os0)) {
                    os0[i] = null
                    os0
                } else r.copyOf(i)
                return os
            }
        }
    }
}
