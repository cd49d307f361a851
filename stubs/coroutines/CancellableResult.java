// Stand-in: the invented name coroutines.CancellableResult for kotlinx.coroutines.CompletedWithCancellation (final, so not extended).
package coroutines;

import kotlin.jvm.functions.Function1;

public final class CancellableResult {
    public final Object result;
    public final Function1<? super Throwable, ?> onCancellation;

    public CancellableResult(Object result, Function1<? super Throwable, ?> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
