// Stand-in: the invented name app.sqlite.OpenHelper for androidx.sqlite.db.SupportSQLiteOpenHelper (+ Factory).
package app.sqlite;

public interface OpenHelper {
    String getDatabaseName();

    SqlDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();

    interface Factory {
    }
}
