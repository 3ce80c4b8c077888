// Stand-in for Kotlin's EmptyCoroutineContext under this name: hands on to the served library.
package app.logging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
