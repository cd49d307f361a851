// Stand-in: the invented name r1.a_2 for androidx.sqlite.db.SupportSQLiteDatabase (forwards).
package r1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase real;

    public a_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL. */
    public void i(String sql) {
        real.execSQL(sql);
    }
}
