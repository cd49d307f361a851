/*
 * Serves three uses through one class. Kind 0 runs an insert on a compiled statement, other kinds
 * read the first column of a cursor's first row as a long, and extract reports an app's target SDK
 * version as text regardless of kind.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import androidx.arch.core.util.Function;

import app.components.VersionComponent;
import app.encoding.PayloadEncoding;
import app.persistence.EventStore;
import app.sqlite.SqlStatement;

public final class ValueMapper implements Function, EventStore.CursorFunction, VersionComponent.Extractor {
    public final int kind;

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A missing ApplicationInfo gives an empty string; a target SDK of 33 gives "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object cursor) {
        switch (kind){
            case 0: return ((SqlStatement)cursor).executeInsert();
            default:
                Cursor cursor1 = (Cursor) cursor;
                PayloadEncoding util = EventStore.DEFAULT_ENCODING;
                // Only the first row is read, and an empty cursor yields null rather than zero.
                if (cursor1.moveToNext()) {
                    return cursor1.getLong(0);
                }
                return null;
        }

    }

    public ValueMapper(int i) {
        kind = i;
    }
    public static final ValueMapper STATE_MAPPER = new ValueMapper(0);
    public static final ValueMapper ROW_ID_MAPPER = new ValueMapper(1);
    /**
     * apply treats this instance's argument as a cursor, since any kind other than 0 takes the
     * cursor branch.
     */
    public static final ValueMapper TARGET_SDK_MAPPER = new ValueMapper(2);
}
