/*
 * Hands out compiled statements for SQL that a subclass supplies through createSql, and lets only
 * one holder at a time use a single cached statement. acquire gives the cached statement to the
 * first caller and a freshly compiled one to any caller while it is taken. release frees the cache
 * only when given that same statement.
 */
package app.database;

import app.sqlite.SqlStatement;
import app.sqlite.SqliteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final Database database;
    public final AtomicBoolean inUse;
    public volatile SqlStatement cachedStatement;

    public SqlStatement acquire() {
        // Neither acquiring nor compiling is allowed on the main thread.
        this.database.assertNotMainThread();
        SqlStatement statement;
        if (this.inUse.compareAndSet(false, true)) {
            if (this.cachedStatement == null) {
                this.cachedStatement = createStatement();
            }
            statement = this.cachedStatement;
        } else {
            statement = createStatement();
        }
        return statement;
    }

    public abstract String createSql();

    public final SqlStatement createStatement() {
        String sql = createSql();
        Database db = this.database;
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        return db.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void release(SqliteStatement statement) {
        if (statement == this.cachedStatement) {
            this.inUse.set(false);
        }
    }

    public SharedStatement(Database database) {
        this.inUse = new AtomicBoolean(false);
        this.database = database;
    }
}
