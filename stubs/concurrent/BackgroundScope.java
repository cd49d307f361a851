// Stand-in: the invented name concurrent.BackgroundScope for kotlinx.coroutines.GlobalScope (final; INSTANCE is the real GlobalScope.INSTANCE).
package concurrent;

import kotlinx.coroutines.GlobalScope;

public final class BackgroundScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
