// Stand-in: the invented name app.database.Database for androidx.room.RoomDatabase (+ QueryCallback, MigrationContainer, Migration).
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import app.sqlite.OpenHelper;
import app.sqlite.SqlDatabase;

import java.util.concurrent.Executor;

public abstract class Database extends RoomDatabase {
    /** getOpenHelper() under the copies' names. */
    public final OpenHelper openHelper = new OpenHelper() {
        @Override
        public String getDatabaseName() {
            return getOpenHelper().getDatabaseName();
        }

        @Override
        public SqlDatabase getWritableDatabase() {
            return SqlDatabase.of(getOpenHelper().getWritableDatabase());
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            getOpenHelper().setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public void close() {
            getOpenHelper().close();
        }
    };

    /** getInvalidationTracker(); RoomDatabase's constructor has made it before this runs. */
    public final InvalidationHelper invalidationHelper = new InvalidationHelper(getInvalidationTracker());

    /** getQueryExecutor() and getTransactionExecutor(), set by init. */
    public Executor queryExecutor;
    public Executor transactionExecutor;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        // Room sets its executors in init, so these copies are taken only after super.init has
        // run; until init is called, both fields stay null.
        queryExecutor = getQueryExecutor();
        transactionExecutor = getTransactionExecutor();
    }

    public interface QueryCallback extends RoomDatabase.QueryCallback {
    }

    public static class MigrationContainer extends RoomDatabase.MigrationContainer {
    }

    public abstract static class Migration extends androidx.room.migration.Migration {
        public Migration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }
    }
}
