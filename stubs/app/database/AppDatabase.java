// Stand-in: the invented name app.database.AppDatabase for androidx.room.RoomDatabase, as PlaceDaoImpl calls it.
package app.database;

import androidx.room.InvalidationTracker;

public abstract class AppDatabase extends Database {
    /** getInvalidationTracker(); RoomDatabase's constructor has made it before this runs. */
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();

    public void assertTransactionAllowed() {
        assertNotSuspendingTransaction();
    }
}
