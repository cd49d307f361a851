/*
 * Tests two database helpers against TestDb, which runs everything on the calling thread.
 * QueryLiveData reruns its query after a committed transaction changes table t. SharedStatement
 * hands back its cached statement only once that statement has been released.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import app.ads.LiveDataContainer;
import app.sqlite.SqlStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomCopiesTest {
    /**
     * Counts the rows of t. The tracking test uses it as the query it watches, and the statement
     * test uses it to check the inserts.
     */
    private static int count(TestDb db) {
        try (Cursor c = db.sql().query("SELECT COUNT(*) FROM t")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void trackingLiveDataRequeriesWhenItsTableChanges() {
        TestDb db = TestDb.open();
        db.sql().execSQL("INSERT INTO t (v) VALUES ('a')");
        LiveDataContainer container = new LiveDataContainer();
        // "t" is the table whose invalidation reruns the lambda. The lambda counts rows, so each
        // delivered value is the row count at that moment.
        QueryLiveData<Integer> live = new QueryLiveData<>(db, container, false, () -> count(db), new String[] {"t"});
        List<Integer> seen = new ArrayList<>();
        live.observeForever(seen::add);
        // Idling delivers the first computed value to the observer on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), seen);
        // Observing the live data registered it in the container, as the set size of one shows.
        assertEquals(1, container.liveDataSet.size());

        db.beginTransaction();
        db.sql().execSQL("INSERT INTO t (v) VALUES ('b')");
        db.setTransactionSuccessful();
        db.endTransaction(); // Room refreshes the tracker here and notifies the table observer
        shadowOf(Looper.getMainLooper()).idle();
        // The list grows only after the commit and the looper pass, giving counts 1 then 2.
        assertEquals(Arrays.asList(1, 2), seen);
    }

    @Test
    public void sharedStatementIsReusedOnlyAfterRelease() {
        TestDb db = TestDb.open();
        SharedStatement shared = new SharedStatement(db) {
            @Override
            public String createSql() {
                return "INSERT INTO t (v) VALUES ('x')";
            }
        };
        SqlStatement first = shared.acquire();
        SqlStatement second = shared.acquire(); // the cached one is in use: a fresh one
        assertNotSame(first, second);
        shared.release(second); // releasing the private one does not free the cached one
        // The cache is still held by first, so another fresh statement is built.
        assertNotSame(first, shared.acquire());
        shared.release(first);
        // With first released, acquire returns the cached statement again.
        assertSame(first, shared.acquire());
        // t is empty in a fresh database, so two runs of the same compiled insert get row ids 1
        // and 2.
        assertEquals(1L, first.executeInsert());
        assertEquals(2L, first.executeInsert());
        assertEquals(2, count(db));
    }
}
