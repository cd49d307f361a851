// Stand-in: the invented name app.database.InvalidationHelper for androidx.room.InvalidationTracker (forwards to the served one).
package app.database;

import androidx.room.InvalidationTracker;

import java.lang.ref.WeakReference;
import java.util.Set;

public class InvalidationHelper {
    public final InvalidationTracker tracker;

    public InvalidationHelper(InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    public void addObserver(InvalidationTracker.Observer observer) {
        tracker.addObserver(observer);
    }

    // InvalidationTracker.Observer; keeps its table names for Refresh.
    public abstract static class Observer extends InvalidationTracker.Observer {
        public final String[] tables;

        public Observer(String[] tables) {
            super(tables);
            this.tables = tables;
        }
    }

    // InvalidationTracker.WeakObserver: holds its observer weakly and removes itself once it is gone.
    public static class Refresh extends Observer {
        public final InvalidationHelper helper;
        public final WeakReference<Observer> delegate;

        public Refresh(InvalidationHelper helper, Observer delegate) {
            super(delegate.tables);
            this.helper = helper;
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            Observer observer = delegate.get();
            if (observer == null) {
                helper.tracker.removeObserver(this);
            } else {
                observer.onInvalidated(tables);
            }
        }
    }
}
