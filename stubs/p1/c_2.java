// Stand-in: the invented name p1.c_2 for androidx.room.util.DBUtil.
package p1;

import androidx.room.util.DBUtil;

public final class c_2 {
    /** dropFtsSyncTriggers. */
    public static void a(r1.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}
