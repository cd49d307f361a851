// Stand-in: the invented name scopeimpl.MainDispatcherHolder for kotlinx.coroutines.internal.MainDispatcherLoader.
package scopeimpl;

import coroutine.ExecutionContext;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainDispatcherHolder {
    public static final ExecutionContext dispatcher = new ExecutionContext(MainDispatcherLoader.dispatcher);

    private MainDispatcherHolder() {
    }
}
