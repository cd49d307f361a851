/*
 * Exercises CalibrationDialog in three roles, one per constructor. Built on an fs1 and fed a
 * section of bytes, it changes entries in the extractor's e, keyed by pid. Built with a number, it
 * dispatches named commands to registered handlers, with a fallback for unknown names. Built with
 * options and a key, its zza looks the key up through a ContentProvider and caches the answer. The
 * stub Gservices provider counts queries per key so that the caching can be checked.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalibrationDialogRolesTest {

    @Test
    public void patReaderMapsEachProgramToItsPidOnce() {
        fs1 extractor = new fs1();
        // This entry is seeded under key 0. Afterwards e holds exactly two entries, both pid keys,
        // so this entry is gone.
        extractor.e.put(0, "pat reader");
        CalibrationDialog reader = new CalibrationDialog(extractor);
        // table_id 0, syntax bit set, 6 header bytes, then programs 0 (network pid 0x10),
        // 1 -> 0x100, 2 -> 0x1FFF, 3 -> 0x100 again.
        reader.f(new g4_2(new byte[] {0, (byte) 0xB0, 0x19, 0, 1, (byte) 0xC1, 0, 0,
                0, 0, (byte) 0xE0, 0x10,
                0, 1, (byte) 0xE1, 0x00,
                0, 2, (byte) 0xFF, (byte) 0xFF,
                0, 3, (byte) 0xE1, 0x00}));
        // 0xB0 0x19 set the syntax bit and give a section length of 25. Each program entry is a
        // 16-bit program number, then a 13-bit pid under three reserved bits, so E1 00 gives 0x100
        // and FF FF gives 0x1FFF. Program 0 with pid 0x10 adds nothing, and the repeat of 0x100
        // counts once, so k is 2.
        assertEquals(2, extractor.k);
        assertEquals(2, extractor.e.size());
        assertEquals(0x100, ((es1) ((as1) extractor.e.get(0x100)).reader).pid);
        assertSame(extractor, ((es1) ((as1) extractor.e.get(0x1FFF)).reader).extractor);
        assertNull(extractor.e.get(0x10));

        // Another table id, or a clear section_syntax bit, leaves the map alone.
        reader.f(new g4_2(new byte[] {2, (byte) 0xB0, 0, 0, 0, 0, 0, 0, 0, 5, (byte) 0xE2, 0}));
        reader.f(new g4_2(new byte[] {0, 0x30, 0, 0, 0, 0, 0, 0, 0, 5, (byte) 0xE2, 0}));
        assertEquals(2, extractor.k);
        assertNull(extractor.e.get(0x200));
    }

    /**
     * Registers one Command per given name in the inherited list a. Every call is logged as the
     * name plus the argument count and returns this handler's own result, so the test can tell
     * which handler ran.
     */
    static class Handler extends k5.t_2 {
        final List<String> calls = new ArrayList<>();
        final k5.n_2 result = new k5.n_2();

        Handler(String... commands) {
            for (String c : commands) a.add(new Command(c));
        }

        @Override
        public k5.n_2 a(String name, i2.g_2 scope, List<k5.n_2> arguments) {
            calls.add(name + arguments.size());
            return result;
        }
    }

    @Test
    public void registryDispatchesByNameWithLaterRegistrationsWinningAndAFallback() {
        CalibrationDialog registry = new CalibrationDialog(2);
        Handler math = new Handler("add", "sub");
        Handler other = new Handler("sub");
        registry.registerHandler(math);
        // Both handlers claim sub; the asserts below expect the one registered later to receive
        // it.
        registry.registerHandler(other);
        i2.g_2 scope = new i2.g_2(null);
        k5.n_2 arg = new k5.n_2();

        assertSame(math.result, registry.dispatch(scope, new k5.o_2("add", List.of(arg))));
        assertSame(other.result, registry.dispatch(scope, new k5.o_2("sub", List.of())));

        // An unregistered name gets a non-null value that is neither handler's result, and neither
        // handler logs a call for it.
        k5.n_2 unknown = registry.dispatch(scope, new k5.o_2("nope", List.of()));
        assertNotNull(unknown);
        assertNotSame(math.result, unknown);
        assertNotSame(other.result, unknown);
        assertEquals(List.of("add1"), math.calls);
        assertEquals(List.of("sub0"), other.calls);
        // A plain value is not a command and comes back unchanged.
        assertSame(arg, registry.dispatch(scope, arg));
        // A null scope throws NullPointerException even when the value is plain.
        assertThrows(NullPointerException.class, () -> registry.dispatch(null, arg));
    }

    public static class Gservices extends ContentProvider {
        /**
         * The counts are shared by all queries; the lookup test clears them before starting.
         */
        static final Map<String, Integer> queries = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String key = args[0];
            queries.merge(key, 1, Integer::sum);
            if (key.equals("missing")) return null;
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (key.equals("name")) cursor.addRow(new Object[] {key, "v" + queries.get(key)});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void cachedLookupQueriesOncePerKeyUntilTheProviderChanges() {
        // Registers the stub under the authority of the k5.a4_2.a URI, the same URI that is
        // notified further down.
        Robolectric.setupContentProvider(Gservices.class, k5.a4_2.a.getAuthority());
        Gservices.queries.clear();
        k5.a4_2.e = null;
        k5.j4_2 options = new k5.j4_2(RuntimeEnvironment.getApplication());

        // Two passes, so that each key's second lookup can be answered without a query.
        for (int i = 0; i < 2; i++) {
            assertEquals("v1", new CalibrationDialog(options, "name").zza());
            assertNull(new CalibrationDialog(options, "empty").zza());
            assertNull(new CalibrationDialog(options, "missing").zza());
        }
        // A row and an empty result are cached; no cursor is not.
        assertEquals(Map.of("name", 1, "empty", 1, "missing", 2), Gservices.queries);

        // A change notification on that URI makes the next name lookup query again, so the count
        // reaches 2 and the value becomes v2. The lookup after that is served from the cache
        // again, leaving the count at 2.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(k5.a4_2.a, null);
        assertEquals("v2", new CalibrationDialog(options, "name").zza());
        assertEquals("v2", new CalibrationDialog(options, "name").zza());
        assertEquals(2, (int) Gservices.queries.get("name"));
    }
}
