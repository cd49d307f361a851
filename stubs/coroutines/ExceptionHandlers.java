// Stand-in: the invented name coroutines.ExceptionHandlers for kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
