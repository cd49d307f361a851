/*
 * Wraps another OpenHelper, passing the database name and the write-ahead logging setting straight
 * to the delegate, which getDelegate also exposes.
 */
package app.database;

import app.sqlite.OpenHelper;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Objects;

public final class OpenHelperWrapper implements OpenHelper, DelegatingHelper {
    /**
     * Must be set before the forwarding methods are called, since they call it without a null
     * check.
     */
    public OpenHelper delegate;
    public DatabaseStub stub;

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        Objects.requireNonNull(stub);
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        // Closing is not supported here and always fails.
        throw null;
    }

    public static final class DatabaseStub implements SqlDatabase { }

    /**
     * Carries SQL text and positional bind arguments; ReviewTaskListener.apply compiles the SQL
     * and binds each argument at its index plus one.
     */
    public static class QuerySpec implements SqlStatement {
        public ArrayList<Object> bindArgs;
        public String sql;
    }
}
