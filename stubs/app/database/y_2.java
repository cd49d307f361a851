// Stand-in: the invented name app.database.y_2 for androidx.room.RoomOpenHelper (+ a_2 = Delegate, b_2 = ValidationResult).
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class y_2 extends RoomOpenHelper {
    public y_2(h_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        /** createAllTables. */
        public abstract void a(r1.a_2 db);

        /** dropAllTables. */
        public abstract void b(r1.a_2 db);

        /** onCreate. */
        public abstract void c(r1.a_2 db);

        /** onOpen. */
        public abstract void d(r1.a_2 db);

        /** onPostMigrate. */
        public abstract void e(r1.a_2 db);

        /** onPreMigrate (it drops the FTS triggers). */
        public abstract void f(r1.a_2 db);

        /** onValidateSchema. */
        public abstract b_2 g(r1.a_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new r1.a_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new r1.a_2(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new r1.a_2(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new r1.a_2(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new r1.a_2(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new r1.a_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new r1.a_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
