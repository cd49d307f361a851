// Stand-in: the invented name app.executor.MainThreadExecutor for androidx.arch.core.executor.ArchTaskExecutor.
package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }

    public void postToMainThread(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
