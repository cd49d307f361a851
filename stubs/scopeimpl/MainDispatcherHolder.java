// Stand-in: the invented name scopeimpl.MainDispatcherHolder for kotlinx.coroutines.internal.MainDispatcherLoader.
package scopeimpl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainDispatcherHolder {
    public static final CoroutineContext dispatcher = MainDispatcherLoader.dispatcher;

    private MainDispatcherHolder() {
    }
}
