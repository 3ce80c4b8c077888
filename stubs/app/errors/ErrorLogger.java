// Stand-in for kotlinx.coroutines' handleCoroutineException under this name: hands on to the served library.
package app.errors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorLogger {
    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
