// Stand-in: the invented name coroutines.ContextElement for kotlin.coroutines.CoroutineContext.Element.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
