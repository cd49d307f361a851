// Stand-in: the invented name app.sqlite.SqlDatabase for androidx.sqlite.db.SupportSQLiteDatabase; forwards to real().
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqlDatabase {
    /** The real database; OpenHelperWrapper.DatabaseStub has none. */
    default SupportSQLiteDatabase real() {
        throw new UnsupportedOperationException("no database");
    }

    static SqlDatabase of(SupportSQLiteDatabase database) {
        return new SqlDatabase() {
            @Override
            public SupportSQLiteDatabase real() {
                return database;
            }
        };
    }

    default void execSql(String sql) { real().execSQL(sql); }

    default SqlStatement compileStatement(String sql) { return SqlStatement.of(real().compileStatement(sql)); }
}
