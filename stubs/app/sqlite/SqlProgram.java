// Stand-in: the invented name app.sqlite.SqlProgram for androidx.sqlite.db.SupportSQLiteProgram.
package app.sqlite;

public interface SqlProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
