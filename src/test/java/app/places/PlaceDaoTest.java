/*
 * Tests PlaceDao through the LocationDatabase singleton, which is backed by a file on disk. The
 * @Before method clears the cached instance so each test opens afresh, and the @After method waits
 * for any pending open before closing. off runs DAO work on a new single-thread executor and
 * blocks until it finishes. await keeps a LiveData observed while idling the main looper until a
 * predicate holds or five seconds pass. The tests cover insert and listing order, select, update,
 * clear and delete, and survival across a reopen.
 */
package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.pridatra.app.compass.database.LocationDatabase;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved places: the app's Room DAO on its on-disk database. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDaoTest {
    private Application app;
    private PlaceDao dao;

    @Before
    public void openFresh() {
        LocationDatabase.instance = null; // a new process: no cached database
        app = RuntimeEnvironment.getApplication();
        // With instance null, getInstance builds the database anew.
        dao = LocationDatabase.companion.getInstance(app).placeDao();
    }

    @After
    public void close() {
        if (LocationDatabase.instance != null) {
            // An open still running on a background thread finishes first: a close during it deadlocks.
            LocationDatabase.instance.getOpenHelper().getWritableDatabase();
            LocationDatabase.instance.close();
        }
        LocationDatabase.instance = null;
    }

    static PlaceData place(String city, double lat, double lon) {
        // An id of 0 lets the database assign one, as the ids 1 and 2 below show. The constructor
        // takes longitude before latitude.
        return new PlaceData(0, 1000, city, "Country " + city, "Street " + city, lon, lat, 0);
    }

    /** DAO calls refuse the main thread, as the app runs them on IO. */
    static void off(Runnable work) {
        try {
            // get() rethrows a task's failure wrapped in an ExecutionException, which becomes an
            // AssertionError here.
            Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static <T> T await(LiveData<T> live, Predicate<T> until) {
        // A no-op observer keeps the LiveData active so Room runs its query and posts results.
        Observer<T> keep = v -> { };
        live.observeForever(keep);
        try {
            long end = System.currentTimeMillis() + 5000;
            while (true) {
                // Each pass delivers posted values, and the sleep gives Room's background query
                // time to finish.
                shadowOf(Looper.getMainLooper()).idle();
                T value = live.getValue();
                if (until.test(value)) return value;
                // The AssertionError from fail is not caught by the InterruptedException handler,
                // and finally still removes the observer.
                if (System.currentTimeMillis() > end) fail("never: " + value);
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            live.removeObserver(keep);
        }
    }

    @Test
    public void insertsAndListsInIdOrderWithTheFieldsKept() {
        off(() -> {
            dao.insert(place("Oslo", 59.9, 10.7));
            dao.insert(place("Rome", 41.9, 12.5));
        });
        List<PlaceData> all = await(dao.getAllPlaces(), l -> l != null && l.size() == 2);
        // Generated ids start at 1 and follow insert order.
        assertEquals(1, all.get(0).locationId);
        assertEquals(2, all.get(1).locationId);
        PlaceData rome = all.get(1);
        assertEquals("Rome", rome.city);
        assertEquals("Country Rome", rome.country);
        assertEquals("Street Rome", rome.addressInfo);
        assertEquals(41.9, rome.latitude, 0);
        assertEquals(12.5, rome.longitude, 0);
        assertEquals(1000, rome.timeMilli);
        // the defaults constructor: a new place stamped now, no id, not selected
        PlaceData fresh = new PlaceData();
        assertEquals(0, fresh.locationId);
        assertEquals(0, fresh.selected);
        assertTrue(System.currentTimeMillis() - fresh.timeMilli < 60_000);
    }

    @Test
    public void selectUpdateAndDeleteChangeOnlyTheirRow() {
        off(() -> {
            dao.insert(place("Oslo", 59.9, 10.7));
            dao.insert(place("Rome", 41.9, 12.5));
        });
        // Taken before the update so the same LiveData is seen to change.
        LiveData<PlaceData> selected = dao.getSelectedPlace();
        PlaceData oslo = await(dao.getAllPlaces(), l -> l != null && l.size() == 2).get(0);
        oslo.selected = 1;
        oslo.setCity("Christiania");
        off(() -> dao.update(oslo));
        // After the update, the Oslo row is the one with selected set to 1.
        PlaceData target = await(selected, p -> p != null);
        assertEquals("Christiania", target.city);
        assertEquals(59.9, target.latitude, 0);

        off(dao::clearSelection);
        // await returns the value that matched, so this confirms the selection became null.
        assertNull(await(selected, p -> p == null));

        off(() -> dao.deleteById(2));
        List<PlaceData> left = await(dao.getAllPlaces(), l -> l != null && l.size() == 1);
        assertEquals("Christiania", left.get(0).city);
        off(() -> dao.deleteById(99)); // no such row: nothing changes
        // Waiting only for a non-null list, the size is still 1.
        assertEquals(1, await(dao.getAllPlaces(), l -> l != null).size());
    }

    @Test
    public void placesSurviveAnAppRestartOnDisk() {
        off(() -> dao.insert(place("Oslo", 59.9, 10.7)));
        await(dao.getAllPlaces(), l -> l != null && l.size() == 1);
        // The named file exists, so the database is on disk and not in memory.
        assertTrue(app.getDatabasePath("location_history_database").isFile());

        // Closing and clearing the cached instance acts like a process restart, and getInstance
        // then reopens the same file.
        LocationDatabase.instance.close();
        LocationDatabase.instance = null;
        PlaceDao reopened = LocationDatabase.companion.getInstance(app).placeDao();
        List<PlaceData> all = await(reopened.getAllPlaces(), l -> l != null && !l.isEmpty());
        assertEquals("Oslo", all.get(0).city);
    }
}
