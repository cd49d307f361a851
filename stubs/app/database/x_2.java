// Stand-in: the invented name app.database.x_2 for androidx.room.RoomDatabase (+ b_2 = RoomDatabase.Callback).
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class x_2 extends AppDatabase {
    /** mDatabase, set by the generated onOpen. */
    public volatile r1.a_2 a;

    /** mCallbacks. */
    public List<b_2> h;

    /** createOpenHelper. */
    public abstract r1.b_2 d(h_2 configuration);

    /** createInvalidationTracker. */
    public abstract p_2 c();

    /** getRequiredTypeConverters. */
    public abstract Map<Class<?>, List<Class<?>>> e();

    /** internalInitInvalidationTracker. */
    public void i(r1.a_2 db) {
        internalInitInvalidationTracker(db.real);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return d(new h_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return e();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                h.add(new b_2(callback));
            }
        }
    }

    /** Reads the field a, which stands for mDatabase. */
    @Override
    public boolean isOpen() {
        r1.a_2 db = a;
        return db != null && db.real.isOpen();
    }

    public static final class b_2 {
        public final RoomDatabase.Callback real;

        public b_2(RoomDatabase.Callback real) {
            this.real = real;
        }

        /** onOpen. */
        public void a(r1.a_2 db) {
            real.onOpen(db.real);
        }
    }
}
