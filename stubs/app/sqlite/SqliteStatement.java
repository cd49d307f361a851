// Stand-in: the invented name app.sqlite.SqliteStatement for androidx.sqlite.db.SupportSQLiteStatement (the calls PlaceDaoImpl makes).
package app.sqlite;

public interface SqliteStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    int executeUpdateDelete();
}
