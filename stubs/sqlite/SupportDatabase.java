// Stand-in: the invented name sqlite.SupportDatabase for androidx.sqlite.db.SupportSQLiteDatabase (its one implementer, CancellableQuery, calls no member).
package sqlite;

public interface SupportDatabase {
}
