/*
 * Relays table invalidations for the watched names to its QueryLiveData's refreshTask on the main
 * thread, running it at once when already there and posting it otherwise.
 */
package app.database;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.Set;

public class TableObserver extends InvalidationHelper.Observer {
    public final QueryLiveData owner;

    @Override
    public void onInvalidated(Set<String> tables) {
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        Runnable refresh = owner.refreshTask;
        if (executor.isMainThread()) {
            refresh.run();
        } else {
            executor.postToMainThread(refresh);
        }

    }

    public TableObserver(QueryLiveData owner, String[] tableNames) {
        super(tableNames);
        this.owner = owner;
    }
}
