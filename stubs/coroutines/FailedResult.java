// Stand-in: the invented name coroutines.FailedResult for kotlinx.coroutines.CompletedExceptionally.
package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

public class FailedResult extends CompletedExceptionally {
    // The (cause, handled, mask) form of the real default-argument constructor.
    public FailedResult(Throwable cause, boolean handled, int mask) {
        super(cause, (mask & 2) == 0 && handled);
    }
}
