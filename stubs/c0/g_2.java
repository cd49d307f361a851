// Stand-in: the invented name c0.g_2 for kotlin.ResultKt (k = throwOnFailure).
package c0;

import kotlin.ResultKt;

public final class g_2 {
    private g_2() {
    }

    public static void k(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
