// Stand-in: the invented name app.database.InsertionAdapter for androidx.room.EntityInsertionAdapter.
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqlStatement;
import app.sqlite.SqliteStatement;

public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(AppDatabase database) {
        super(database);
    }

    /**
     * Subclasses override this, not EntityInsertionAdapter's abstract bind, which wraps and
     * forwards here.
     */
    public abstract void bind(SqliteStatement statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(SqlStatement.of(statement), entity);
    }
}
