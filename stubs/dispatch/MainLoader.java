// Stand-in: the invented name dispatch.MainLoader for kotlinx.coroutines.internal.MainDispatcherLoader.
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainLoader {
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private MainLoader() {
    }
}
