// Stand-in: the invented name app.sqlite.SqlStatement for androidx.sqlite.db.SupportSQLiteStatement; forwards to real().
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqlStatement extends SqliteStatement, SqlProgram {
    /** The real statement; a class that only carries SQL (OpenHelperWrapper.QuerySpec) has none. */
    default SupportSQLiteStatement real() {
        // Unless real() is overridden, every bind and execute default here throws
        // UnsupportedOperationException, unlike a SupportSQLiteStatement, which binds directly.
        throw new UnsupportedOperationException("no compiled statement");
    }

    static SqlStatement of(SupportSQLiteStatement statement) {
        return new SqlStatement() {
            @Override
            public SupportSQLiteStatement real() {
                return statement;
            }
        };
    }

    default void bindNull(int index) { real().bindNull(index); }

    default void bindLong(int index, long value) { real().bindLong(index, value); }

    default void bindDouble(int index, double value) { real().bindDouble(index, value); }

    default void bindString(int index, String value) { real().bindString(index, value); }

    default void bindBlob(int index, byte[] value) { real().bindBlob(index, value); }

    default int executeUpdateDelete() { return real().executeUpdateDelete(); }

    default long executeInsert() { return real().executeInsert(); }
}
