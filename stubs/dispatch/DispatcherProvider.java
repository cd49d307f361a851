// Stand-in: the invented name dispatch.DispatcherProvider for kotlinx.coroutines.Dispatchers (Main).
package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineContext dispatcher = Dispatchers.getMain();

    private DispatcherProvider() {
    }
}
