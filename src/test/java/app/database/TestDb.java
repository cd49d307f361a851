/*
 * Builds a Room database by hand. open() calls init with a null name, so the database is in
 * memory, and with direct executors, so Room's queries and invalidation work run on the caller.
 * createOpenHelper creates table t on first open. Its onOpen stores the connection and starts the
 * invalidation tracker, which createInvalidationTracker limits to table t.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;

/** An in-memory served Room database with one table t(id, v, n), run on the calling thread. */
class TestDb extends Database {
    static TestDb open() {
        Executor direct = Runnable::run;
        TestDb db = new TestDb();
        // The two direct executors are the query and transaction executors, and the null second
        // argument is the database name.
        db.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null,
                new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), null,
                true, RoomDatabase.JournalMode.TRUNCATE, direct, direct, false, false, false, null));
        return db;
    }

    SupportSQLiteDatabase sql() {
        // The first call opens the database, which runs onCreate and then onOpen, so any test that
        // calls sql() gets a tracked table t.
        return getOpenHelper().getWritableDatabase();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, v TEXT, n INTEGER)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        mDatabase = db; // as Room's generated onOpen does
                        // Without this step the tracker has no connection to watch, so
                        // QueryLiveData in RoomCopiesTest would never be told that t changed.
                        internalInitInvalidationTracker(db);
                    }
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only "t" is registered, so the tracker can notify observers about that table alone.
        return new InvalidationTracker(this, "t");
    }

    @Override
    public void clearAllTables() {
    }
}
