// Stand-in: the invented name s1.c_2 for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (final: forwards to the configured factory).
package s1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 implements SupportSQLiteOpenHelper.Factory {
    public final SupportSQLiteOpenHelper.Factory real;

    public c_2(SupportSQLiteOpenHelper.Factory real) {
        this.real = real;
    }

    @Override
    public r1.b_2 create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new r1.b_2(real.create(configuration));
    }
}
