/*
 * Tests two stream wrappers. CountingInputStream tallies the bytes read from its source, and
 * HttpResponseStream reads an HttpURLConnection's body and disconnects on close. The HTTP test
 * runs a JDK HttpServer on loopback that echoes the request path as the body, with status 200 for
 * /ok and 404 for anything else.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class StreamsTest {
    @Test
    public void countingStreamCountsEveryByteReadAndNotTheEnd() throws IOException {
        // Ten zero bytes, with the length given as 10.
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(new byte[10]), 10);
        // 1 + 4 + 5 bytes are read before the end, so count ends at 10; the two -1 reads at the
        // end add nothing.
        in.read();
        assertEquals(4, in.read(new byte[4], 0, 4));
        // Only 5 bytes remain, so the 8-byte buffer is filled only partly.
        assertEquals(5, in.read(new byte[8]));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[2], 0, 2));
        assertEquals(10, in.count);
        assertEquals(10, in.length);
    }

    @Test
    public void httpStreamFallsBackToTheErrorStreamAndDisconnectsOnClose() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertArrayEquals("/ok".getBytes(StandardCharsets.UTF_8), readAll(base + "/ok"));
            // HttpURLConnection.getInputStream throws on a 404, so getting /missing's body shows
            // that the stream falls back to the error stream.
            assertArrayEquals("/missing".getBytes(StandardCharsets.UTF_8), readAll(base + "/missing"));

            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/ok").openConnection();
            // close alone disconnects, even when nothing was read.
            new HttpResponseStream(connection).close();
            // after disconnect() the connection can't be asked for its headers' state any more
            assertThrows(IllegalStateException.class, () -> connection.setDoOutput(true));
        } finally {
            // Stops the server without delay, whether or not the checks passed.
            server.stop(0);
        }
    }

    private static byte[] readAll(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream, and with it the connection, after readAllBytes.
        try (HttpResponseStream in = new HttpResponseStream(connection)) {
            return in.readAllBytes();
        }
    }
}
