/*
 * Exercises the transport callbacks. MultiCallback wraps a CctBackend that posts to a local
 * HttpServer, and the test checks the request format and how the reply, a redirect and a refused
 * connection are read back. It also runs a failure-record update on an in-memory SQLite database.
 * CallbackAdapter groups metadata rows by event id.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.persistence.EventStore;
import cct.CctBackend;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import jsonencoders.JsonEncoder;
import jsonencoders.JsonEncoderConfig;
import logmodel.LogRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportCallbacksTest {
    private static CctBackend.Response send(CctBackend backend, String url) throws Exception {
        // Each request carries an empty LogRequest and the API key "key", which the server handler
        // records.
        return (CctBackend.Response) new MultiCallback(backend).apply(new CctBackend.Request(new URL(url), new LogRequest(), "key"));
    }

    @Test
    public void transportSendPostsGzipJsonAndReadsTheReply() throws Exception {
        CctBackend backend = new CctBackend(5000, new JsonEncoder(new JsonEncoderConfig()));
        Map<String, String> seen = new HashMap<>();
        // Port 0 asks the OS for any free port, and the test reads the port back when it builds
        // the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.put("key", exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The body is read through GZIPInputStream, so the "{}" asserted later also proves the
            // client gzipped it.
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (OutputStream gz = new GZIPOutputStream(reply)) {
                gz.write("{\"nextRequestWaitMillis\":4200}".getBytes(StandardCharsets.UTF_8));
            }
            // The reply is gzipped and labelled with Content-Encoding, so reading back 4200 shows
            // the client unzips before parsing the JSON.
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, reply.size());
            exchange.getResponseBody().write(reply.toByteArray());
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/new");
            // A length of -1 sends the 302 with no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            CctBackend.Response ok = send(backend, base + "/log");
            assertEquals(200, ok.code);
            // The reply's nextRequestWaitMillis becomes the response's nextRequestMillis.
            assertEquals(4200L, ok.nextRequestMillis);
            assertNull(ok.redirectUrl);
            assertEquals("POST", seen.get("method"));
            assertEquals("application/json", seen.get("type"));
            assertEquals("key", seen.get("key"));
            assertEquals("{}", seen.get("body"));

            CctBackend.Response moved = send(backend, base + "/moved");
            assertEquals(302, moved.code);
            // The Location header of the 302 becomes redirectUrl, and the code is kept as-is.
            assertEquals(new URL("http://127.0.0.1/new"), moved.redirectUrl);
        } finally {
            server.stop(0);
        }

        int closedPort;
        // Binding and then closing a socket picks a port that is free, so the next connection to
        // it is normally refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        CctBackend.Response refused = send(backend, "http://127.0.0.1:" + closedPort + "/log");
        // A connection failure comes back as a response with code 500, not as a thrown exception.
        assertEquals(500, refused.code);
        assertNull(refused.redirectUrl);
    }

    @Test
    public void failureRecordCountsTheAttemptThenDropsEventsAtSixteen() {
        // A null path creates an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, num_attempts INTEGER)");
        db.execSQL("INSERT INTO events VALUES (1, 15), (2, 14), (3, 16), (4, 3)");
        // The failure record first counts an attempt for events 1 and 2, then drops those at 16 or more.
        new MultiCallback("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN (1, 2)").apply(db);
        Map<Long, Integer> left = new TreeMap<>();
        try (Cursor c = db.rawQuery("SELECT _id, num_attempts FROM events", null)) {
            while (c.moveToNext()) left.put(c.getLong(0), c.getInt(1));
        }
        // Trace: event 1 goes from 15 to 16 and is dropped, event 2 from 14 to 15 and kept, event
        // 3 was already 16 and is dropped without being updated, and event 4 is untouched at 3.
        assertEquals("{2=15, 4=3}", left.toString());
    }

    @Test
    public void metadataGroupingCollectsEachEventsEntries() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO event_metadata VALUES (7, 'a', 'b'), (9, 'x', 'y'), (7, 'c', 'd')");
        Map<Long, Set<EventStore.MetadataEntry>> grouped = new HashMap<>();
        try (Cursor c = db.rawQuery("SELECT event_id, name, value FROM event_metadata", null)) {
            // The adapter fills the map passed to its constructor, keyed by the event_id column.
            new CallbackAdapter(grouped).apply(c);
        }
        Map<Long, Map<String, String>> flat = new TreeMap<>();
        grouped.forEach((id, entries) -> {
            Map<String, String> m = new TreeMap<>();
            for (EventStore.MetadataEntry e : entries) m.put(e.name, e.value);
            flat.put(id, m);
        });
        // Event 7's two rows land in one set even though another event's row sits between them.
        assertEquals("{7={a=b, c=d}, 9={x=y}}", flat.toString());
    }
}
