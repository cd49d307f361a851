// Stand-in: the invented name core.Outcome for kotlin.Result (exceptionOf = exceptionOrNull-impl).
package core;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    // exceptionOrNull-impl is not a Java name, so its body (a Result.Failure check) is written out.
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
