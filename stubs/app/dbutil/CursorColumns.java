// Stand-in: the invented name app.dbutil.CursorColumns for androidx.room.util.CursorUtil.
package app.dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
