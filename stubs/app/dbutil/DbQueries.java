// Stand-in: the invented name app.dbutil.DbQueries for androidx.room.util.DBUtil.
package app.dbutil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.database.SqlQuery;

public final class DbQueries {
    public static Cursor query(RoomDatabase db, SqlQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.real, maybeCopy, signal);
    }
}
