/*
 * Checks the cursor and statement mappers against real SQLite. CURSOR_LIST turns
 * transport_contexts rows into DefaultTransportContext objects, ROW_ID_MAPPER reads the single _id
 * or gives null, and the kind-0 mappers run compiled statements.
 */
package app.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import app.sqlite.SqlDatabase;
import app.transport.DefaultTransportContext;
import com.google.android.datatransport.Priority;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreMappersTest {
    @Test
    public void cursorMappersGiveWhatTheirSqlSays() {
        TestDb db = TestDb.open();
        db.sql().execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        // Row 1 has priority 1 and no extras, and row 2 has priority 2 and base64 text. The
        // asserts below map these to VERY_LOW, HIGHEST and the decoded bytes.
        db.sql().execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 1, NULL), (2, 'log', 2, 'aGk=')");

        try (Cursor cursor = db.sql().query("SELECT * FROM transport_contexts ORDER BY _id")) {
            List<?> contexts = (List<?>) CursorListMapper.CURSOR_LIST.apply(cursor);
            assertEquals(2, contexts.size());
            DefaultTransportContext cct = (DefaultTransportContext) contexts.get(0);
            DefaultTransportContext log = (DefaultTransportContext) contexts.get(1);
            assertEquals("cct", cct.backendName);
            // The priority column holds the enum ordinal. In Priority's declaration order DEFAULT,
            // VERY_LOW, HIGHEST, 1 is VERY_LOW and 2 is HIGHEST.
            assertEquals(Priority.VERY_LOW, cct.priority);
            assertNull(cct.extras);
            assertEquals("log", log.backendName);
            assertEquals(Priority.HIGHEST, log.priority);
            assertArrayEquals("hi".getBytes(), log.extras);
        }
        try (Cursor cursor = db.sql().query("SELECT _id FROM transport_contexts WHERE backend_name = 'log'")) {
            // Row 2 is the only 'log' row, so its _id comes back as a Long.
            assertEquals(2L, ValueMapper.ROW_ID_MAPPER.apply(cursor));
        }
        try (Cursor cursor = db.sql().query("SELECT _id FROM transport_contexts WHERE backend_name = 'none'")) {
            // An empty result gives null rather than throwing.
            assertNull(ValueMapper.ROW_ID_MAPPER.apply(cursor));
        }

        // Kind 0 of each runs a compiled statement: inserts give the row id, updates the row count.
        SqlDatabase writable = db.openHelper.getWritableDatabase();
        // An insert yields the new row id, here the explicit _id 3.
        assertEquals(3L, ValueMapper.STATE_MAPPER.apply(writable.compileStatement("INSERT INTO transport_contexts VALUES (3, 'x', 0, NULL)")));
        // _id > 1 matches rows 2 and 3 (row 3 was just inserted), so the update reports 2 rows.
        assertEquals(2, new CursorListMapper(0).apply(writable.compileStatement("UPDATE transport_contexts SET priority = 0 WHERE _id > 1")));
    }
}
