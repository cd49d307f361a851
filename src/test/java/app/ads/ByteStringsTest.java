/*
 * Checks RopeByteString, a sequence made of two pieces, against a flat ArrayBytes holding the same
 * bytes. It covers reads by index across the join, equality and hash in both directions, stream
 * reads, which kind of result substring returns, UTF-8 validation across the split, and balance at
 * growing nesting depth. The tests share LEFT and RIGHT, which split an 8-byte UTF-8 string after
 * its fourth byte.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class ByteStringsTest {
    /**
     * UTF-8 gives 8 bytes: c, a, f, C3, A9, space, o, k.
     */
    private static final byte[] WHOLE = "caf\u00e9 ok".getBytes(StandardCharsets.UTF_8);
    // The split falls inside the two bytes of "\u00e9".
    private static final ArrayBytes LEFT = new ArrayBytes(Arrays.copyOfRange(WHOLE, 0, 4));
    private static final ArrayBytes RIGHT = new ArrayBytes(Arrays.copyOfRange(WHOLE, 4, WHOLE.length));

    @Test
    public void ropeOfTwoPiecesReadsLikeItsFlatCopy() throws IOException {
        RopeByteString rope = new RopeByteString(LEFT, RIGHT);
        ArrayBytes flat = new ArrayBytes(WHOLE);
        assertEquals(8, rope.size());
        // Index 3 is the last byte of LEFT and index 4 the first of RIGHT, so these two reads
        // cross the join.
        assertEquals((byte) 0xC3, rope.byteAt(3));
        assertEquals((byte) 0xA9, rope.byteAt(4));
        // 8 equals size(), the first index out of range.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> rope.byteAt(8));
        assertTrue(rope.equals(flat));
        assertTrue(flat.equals(rope));
        assertEquals(flat.hashCode(), rope.hashCode());
        assertFalse(rope.equals(new ArrayBytes("caf\u00e9 OK".getBytes(StandardCharsets.UTF_8))));
        assertEquals("caf\u00e9 ok", rope.toString(StandardCharsets.UTF_8));
        assertArrayEquals(WHOLE, rope.newInput().readRawBytes(8));
    }

    @Test
    public void substringPicksEmptyWholeOneSideOrANewRope() {
        RopeByteString rope = new RopeByteString(LEFT, RIGHT);
        // There are four outcomes. An empty range yields the shared EMPTY, and the full range 0 to
        // 8 yields the rope itself. A range inside LEFT yields a piece that is not a rope, and a
        // range crossing index 4 yields a new rope.
        assertSame(ByteSequence.EMPTY, rope.substring(3, 3));
        assertSame(rope, rope.substring(0, 8));
        assertFalse(rope.substring(0, 3) instanceof RopeByteString);
        ByteSequence middle = rope.substring(2, 6);
        assertTrue(middle instanceof RopeByteString);
        assertArrayEquals(Arrays.copyOfRange(WHOLE, 2, 6), middle.toByteArray());
        // End 9 is past size 8.
        assertThrows(IndexOutOfBoundsException.class, () -> rope.substring(5, 9));
    }

    @Test
    public void utf8StateCarriesAcrossPieces() {
        assertTrue(new RopeByteString(LEFT, RIGHT).isValidUtf8());
        // LEFT alone ends on the lead byte C3 with no continuation byte after it.
        assertFalse(LEFT.isValidUtf8());
        // Here C3 is followed by 0x20, which is not a continuation byte.
        assertFalse(new RopeByteString(LEFT, new ArrayBytes(new byte[] {0x20})).isValidUtf8());
    }

    @Test
    public void balanceFollowsTheMinimumLengthForDepth() {
        ArrayBytes one = new ArrayBytes(new byte[] {1});
        // All three ropes hold 2 bytes, since wrapping with EMPTY adds a level but no bytes. The
        // asserts expect 2 bytes to be enough at the first two depths and too few at the third.
        RopeByteString depthOne = new RopeByteString(one, one);
        RopeByteString depthTwo = new RopeByteString(depthOne, ByteSequence.EMPTY);
        RopeByteString depthThree = new RopeByteString(depthTwo, ByteSequence.EMPTY);
        assertTrue(depthOne.isBalanced());
        assertTrue(depthTwo.isBalanced());
        assertFalse(depthThree.isBalanced());
    }
}
