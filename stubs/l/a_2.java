// Stand-in: the invented name l.a_2 for kotlinx.coroutines.BuildersKt (b = launch$default; start is the CoroutineStart ordinal); LocationDatabase also names the DefaultConstructorMarker slot with it.
package l;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static Job b(Object scope, Object context, int start, Object block, int mask, Object unused) {
        // As launch$default: a set mask bit means the argument was left to its default.
        CoroutineContext actualContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart actualStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch((CoroutineScope) scope, actualContext, actualStart, (Function2) block);
    }
}
