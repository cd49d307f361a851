/*
 * Maps either a compiled statement or a cursor, depending on kind. Kind 0 runs an update or delete
 * and returns its result, and any other kind turns the cursor's rows into a list of transport
 * contexts.
 */
package app.database;

import android.database.Cursor;
import android.util.Base64;

import androidx.arch.core.util.Function;

import app.encoding.PayloadEncoding;
import app.persistence.EventStore;
import app.priority.PriorityMapping;
import app.sqlite.SqlStatement;
import app.transport.DefaultTransportContext;
import app.transport.TransportContext;

import java.util.ArrayList;

public final class CursorListMapper implements Function, EventStore.CursorFunction {
    public final int kind;

    @Override
    public final Object apply(Object cursor) {
        switch (kind){
            case 0: return ((SqlStatement)cursor).executeUpdateDelete();
            default:
                Cursor cursor1 = (Cursor) cursor;
                PayloadEncoding util = EventStore.DEFAULT_ENCODING;
                ArrayList result = new ArrayList();
                // Each row supplies columns 1 to 3, and column 0 is not read: backend name, a
                // priority number mapped through PriorityMapping, and Base64 extras. An empty
                // cursor gives an empty list.
                while (cursor1.moveToNext()) {
                    TransportContext.Builder contextBuilder = TransportContext.builder();
                    contextBuilder.setBackendName(cursor1.getString(1));
                    contextBuilder.setPriority(PriorityMapping.fromValue(cursor1.getInt(2)));
                    String b64Extras = cursor1.getString(3);
                    // A null extras column stays null rather than becoming an empty array; flag 0
                    // is Base64.DEFAULT.
                    byte[] extras = b64Extras == null ? null : Base64.decode(b64Extras, 0);
                    // The cast relies on TransportContext.builder() returning the default builder,
                    // whose extras field is set directly.
                    DefaultTransportContext.Builder builder = (DefaultTransportContext.Builder) contextBuilder;
                    builder.extras = extras;
                    result.add(builder.build());
                }
                return result;
            }

    }

    public CursorListMapper(int i) {
        kind = i;
    }
    /**
     * Shared instance for reading context rows.
     */
    public static final CursorListMapper CURSOR_LIST = new CursorListMapper(1);
}
