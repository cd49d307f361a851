// Stand-in: the invented name dispatch.DispatcherProvider for kotlinx.coroutines.Dispatchers (Main).
package dispatch;

import coroutine.ExecutionContext;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final ExecutionContext dispatcher = new ExecutionContext(Dispatchers.getMain());

    private DispatcherProvider() {
    }
}
