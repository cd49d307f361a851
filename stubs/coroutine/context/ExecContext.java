// Stand-in: the invented name coroutine.context.ExecContext for kotlin.coroutines.CoroutineContext.
package coroutine.context;

import kotlin.coroutines.CoroutineContext;

public interface ExecContext extends CoroutineContext {
    // CoroutineContext.Element
    interface Element extends CoroutineContext.Element {
        // CoroutineContext.Element.DefaultImpls
        final class Defaults {
            private Defaults() {
            }

            public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, context);
            }
        }
    }
}
