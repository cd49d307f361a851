/*
 * Keeps a query result current for observers. Activation registers the instance with the tracker
 * and submits computeTask, and table invalidations reach refreshTask through a TableObserver.
 * Three atomic flags coordinate the work: notified makes sure the invalidation observer is added
 * once, computing lets only one thread run the query at a time, and computePending marks the
 * result stale. Results reach observers through postValue from whichever executor the mainThread
 * flag selects.
 */
package app.database;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.ads.LiveDataContainer;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that runs query on an executor and reruns it when observed tables change, but only
 * while it has active observers.
 */
public class QueryLiveData<T> extends LiveData<T> {
    public final Database database;
    /**
     * True selects the database's queryExecutor and false its transactionExecutor, both here and
     * in refreshTask.
     */
    public final boolean mainThread;
    public final Callable<T> query;
    public final LiveDataContainer tracker;
    public final InvalidationHelper.Observer observer;
    public final AtomicBoolean computePending;
    public final AtomicBoolean computing;
    public final AtomicBoolean notified;

    public final Runnable computeTask;
    public final Runnable refreshTask;

    @Override
    public void onActive() {
        ((Set) tracker.liveDataSet).add(this);
        (mainThread ? database.queryExecutor : database.transactionExecutor).execute(computeTask);
    }

    @Override
    public void onInactive() {
        ((Set) tracker.liveDataSet).remove(this);
    }

    @SuppressLint("RestrictedApi")
    public QueryLiveData(Database database, LiveDataContainer tracker, boolean mainThread, Callable<T> query, String[] tableNames) {
        // Starts out pending so the first activation runs the query.
        this.computePending = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.notified = new AtomicBoolean(false);
        this.computeTask = new Runnable() {
            @Override
            public void run() {
                // The first run registers the table observer, wrapped in
                // InvalidationHelper.Refresh; later runs skip this.
                if (QueryLiveData.this.notified.compareAndSet(false, true)) {
                    InvalidationHelper invalidationHelper = QueryLiveData.this.database.invalidationHelper;
                    InvalidationHelper.Observer observer = QueryLiveData.this.observer;
                    Objects.requireNonNull(invalidationHelper);
                    invalidationHelper.addObserver(new InvalidationHelper.Refresh(invalidationHelper, observer));
                }

                boolean computed;
                do {
                    // If another thread holds computing, this run gives up, and that thread's
                    // outer loop sees computePending and recomputes.
                    if (QueryLiveData.this.computing.compareAndSet(false, true)) {
                        T value;
                        computed = false;
                        value = null;
                        try {
                            // Repeats while invalidations keep arriving during the query and posts
                            // only the last value.
                            while(QueryLiveData.this.computePending.compareAndSet(true, false)) {
                                try {
                                    value = QueryLiveData.this.query.call();
                                    computed = true;
                                } catch (Exception e) {
                                    // A query failure is rethrown unchecked on the executor
                                    // thread, and the finally block still clears computing.
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (computed) {
                                postValue(value);
                            }
                        } finally {
                            QueryLiveData.this.computing.set(false);
                        }
                    } else {
                        computed = false;
                    }
                } while(computed && QueryLiveData.this.computePending.get());
                return;

            }
        };
        this.refreshTask = new Runnable() {
            public void run() {
                // Marks the data stale even with no active observer, but schedules work only when there
                // is one; onActive then runs it.
                boolean active = QueryLiveData.this.hasActiveObservers();
                if (QueryLiveData.this.computePending.compareAndSet(false, true) && active) {
                    (QueryLiveData.this.mainThread ? QueryLiveData.this.database.queryExecutor : QueryLiveData.this.database.transactionExecutor).execute(QueryLiveData.this.computeTask);
                }
            }
        };
        this.database = database;
        this.mainThread = mainThread;
        this.query = query;
        this.tracker = tracker;
        this.observer = new TableObserver(this, tableNames);
    }

}
