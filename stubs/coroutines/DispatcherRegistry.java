// Stand-in: the invented name coroutines.DispatcherRegistry for kotlinx.coroutines.Dispatchers (Default).
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final Dispatcher shared = new Dispatcher(Dispatchers.getDefault());
    public static final Dispatcher dispatcher = shared;

    private DispatcherRegistry() {
    }
}
