// Stand-in: the invented name app.database.h_2 for androidx.room.DatabaseConfiguration (forwards its fields).
package app.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class h_2 {
    public final DatabaseConfiguration real;

    /** sqliteOpenHelperFactory. */
    public final s1.c_2 a;

    /** context. */
    public final Context b;

    /** name. */
    public final String c;

    public h_2(DatabaseConfiguration real) {
        this.real = real;
        this.a = new s1.c_2(real.sqliteOpenHelperFactory);
        this.b = real.context;
        this.c = real.name;
    }
}
