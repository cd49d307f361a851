/*
 * Checks AppUtils helpers for unsigned little-endian 32-bit reads and writes at an offset, for
 * turning Kotlin Result values into coroutine completion states and back, and for retrying a call
 * after a SecurityException.
 */
package app.util;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.ResultKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void readsAndWritesLittleEndianUInt32() {
        // From offset 1 the bytes are 01 00 00 80, read little-endian as 0x80000001 = 2147483649,
        // a value that only fits unsigned in a long; byte 9 at index 0 is ignored.
        assertEquals(2147483649L, AppUtils.readUInt32(new byte[] {9, 1, 0, 0, (byte) 0x80}, 1));
        byte[] out = new byte[5];
        // 0x100000102 has bit 32 set, and only its low 32 bits 0x00000102 are written, as 02 01 00
        // 00 from index 1, leaving index 0 at zero.
        AppUtils.writeUInt32(out, 0x100000102L, 1);
        assertArrayEquals(new byte[] {0, 2, 1, 0, 0}, out);
    }

    @Test
    public void convertsBetweenResultsAndStates() {
        IllegalStateException cause = new IllegalStateException();
        CompletedExceptionally failed = (CompletedExceptionally) AppUtils.toState(ResultKt.createFailure(cause), null);
        assertSame(cause, failed.cause);
        assertTrue(AppUtils.recoverResult(failed, null) instanceof Result.Failure);
        // A plain value passes through unchanged when there is no handler, but with a cancellation
        // handler it comes back wrapped in CompletedWithCancellation.
        assertSame("v", AppUtils.toState("v", null));
        assertSame("v", ((CompletedWithCancellation) AppUtils.toState("v", e -> null)).result);
        assertSame("v", AppUtils.recoverResult("v", null));
    }

    @Test
    public void retriesOnceWithTheIdentityClearedAfterSecurityException() {
        int[] calls = {0};
        assertEquals("ok", AppUtils.callClearingIdentity(() -> {
            // The first call throws and the second returns, so the counter ends at 2, which shows
            // exactly one retry.
            if (calls[0]++ == 0) throw new SecurityException();
            return "ok";
        }));
        assertEquals(2, calls[0]);
    }
}
