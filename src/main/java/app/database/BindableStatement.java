/*
 * Adds to SharedStatement a bind step that writes one entity's values into a compiled statement.
 */
package app.database;

import app.sqlite.SqliteStatement;

public abstract class BindableStatement<T> extends SharedStatement {
    public abstract void bind(SqliteStatement statement, T entity);

    public BindableStatement(Database database) {
        super(database);
    }
}
