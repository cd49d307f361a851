/*
 * Tests four MiscUtil helpers. They build a date format from two style codes, escape bytes into a
 * printable string, and read a timestamp from a transport stream packet and a length from a run of
 * 255 bytes. The fourth reports a coroutine exception to the thread's uncaught handler when the
 * context's own handler fails.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ads.ByteSequence;
import ads.PacketBuffer;
import java.text.SimpleDateFormat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilTest {
    @Test
    public void formatsAndEscapesAsWritten() {
        // The styles follow DateFormat's constants, with 2 as MEDIUM for the date and 3 as SHORT
        // for the time; 4 is outside 0 to 3.
        assertEquals("MMM d, yyyy h:mm a", ((SimpleDateFormat) MiscUtil.createDateFormat(2, 3)).toPattern());
        assertEquals("Unknown DateFormat style: 4",
                assertThrows(IllegalArgumentException.class, () -> MiscUtil.createDateFormat(0, 4)).getMessage());

        // The quote and the newline become backslash escapes, 7 becomes backslash a, and 200 is
        // written as the unsigned octal 310 (3·64 + 1·8 + 0).
        byte[] raw = {'a', '"', '\n', 7, (byte) 200};
        ByteSequence bytes = new ByteSequence() {
            @Override public int size() { return raw.length; }
            @Override public byte byteAt(int index) { return raw[index]; }
        };
        assertEquals("a\\\"\\n\\a\\310", MiscUtil.escapeString(bytes));
    }

    @Test
    public void readsPacketFields() {
        // TS header for PID 0x100 with an adaptation field, length 7, PCR flag, PCR bytes 00 00 00 01 80 00.
        byte[] packet = {0x47, 0x01, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, (byte) 0x80, 0};
        // The 33-bit PCR base is the first four PCR bytes shifted left by one, plus the top bit of
        // the fifth byte: 1 << 1 | 1 (from 0x80) gives 3.
        assertEquals(3L, MiscUtil.readPtsTimestamp(new PacketBuffer(packet), 0, 0x100));
        // A packet read for any other pid gives Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, MiscUtil.readPtsTimestamp(new PacketBuffer(packet), 0, 0x101));
        // Each 255 adds 255 and reading goes on, so 255 + 255 + 3 gives 513; a 255 with no byte
        // after it gives -1.
        assertEquals(513, MiscUtil.readVarLength(new PacketBuffer(new byte[] {(byte) 255, (byte) 255, 3})));
        assertEquals(-1, MiscUtil.readVarLength(new PacketBuffer(new byte[] {(byte) 255})));
    }

    @Test
    public void failingHandlerFallsBackWithTheErrorSuppressed() {
        Throwable[] uncaught = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // The thread's uncaught handler is swapped to capture the report, and restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        try {
            IllegalStateException handlerError = new IllegalStateException("handler");
            CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
                throw handlerError;
            });
            Exception error = new Exception("boom");
            // The context's handler throws. The helper then reports a new exception with the
            // handler's error as its cause and the original error suppressed.
            MiscUtil.handleCoroutineException(EmptyCoroutineContext.INSTANCE.plus(handler), error);
            assertEquals("Exception while trying to handle coroutine exception", uncaught[0].getMessage());
            assertSame(handlerError, uncaught[0].getCause());
            assertSame(error, uncaught[0].getSuppressed()[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
    }
}
