// Stand-in: the invented name sqlite.SupportStatement for androidx.sqlite.db.SupportSQLiteStatement (its one implementer, QueryRequest, calls no member).
package sqlite;

public interface SupportStatement {
}
