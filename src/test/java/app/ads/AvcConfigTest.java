/*
 * Checks AvcConfig.parse on a hand-built AVC decoder configuration record holding one SPS and one
 * PPS. The result must hold each parameter set prefixed with a four-byte start code, the NAL
 * length size from the header, and the pixel aspect ratio from the SPS's VUI. A record cut short
 * must be reported as ParseFailureException with a fixed message.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class AvcConfigTest {
    // Baseline SPS: ids, sizes and flags as short exp-Golomb codes, then VUI with
    // aspect_ratio_idc 255 (extended SAR) and sar 4:3.
    private static final byte[] SPS = {0x67, 0x42, 0x00, 0x1E, (byte) 0xFB, (byte) 0x9F, (byte) 0xF8, 0x00, 0x20, 0x00, 0x1C};
    private static final byte[] PPS = {0x68, (byte) 0xCE, 0x3C, (byte) 0x80};

    private static byte[] record() {
        // 0xFF carries lengthSizeMinusOne 3 in its low two bits, giving the expected size 4. 0xE1
        // carries a count of one SPS in its low five bits. The last two bytes are the big-endian
        // SPS length, 0 and 11.
        byte[] head = {0x01, 0x42, 0x00, 0x1E, (byte) 0xFF, (byte) 0xE1, 0x00, (byte) SPS.length};
        byte[] record = new byte[head.length + SPS.length + 3 + PPS.length];
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(SPS, 0, record, head.length, SPS.length);
        int at = head.length + SPS.length;
        // One PPS follows; record[at + 1] stays 0 as the high byte of its two-byte length.
        record[at] = 1;
        record[at + 2] = (byte) PPS.length;
        System.arraycopy(PPS, 0, record, at + 3, PPS.length);
        return record;
    }

    /**
     * Bytes 0 to 2 stay zero, so each unit comes out prefixed with 00 00 00 01.
     */
    private static byte[] withStartCode(byte[] unit) {
        byte[] result = new byte[unit.length + 4];
        result[3] = 1;
        System.arraycopy(unit, 0, result, 4, unit.length);
        return result;
    }

    @Test
    public void parsesParameterSetsLengthSizeAndAspectRatio() throws ParseFailureException {
        AvcConfig config = AvcConfig.parse(new ParsableBytes(record()));
        assertEquals(2, config.codecSpecificData.size());
        assertArrayEquals(withStartCode(SPS), config.codecSpecificData.get(0));
        assertArrayEquals(withStartCode(PPS), config.codecSpecificData.get(1));
        assertEquals(4, config.nalUnitLengthSize);
        assertEquals(4f / 3f, config.pixelAspectRatio, 1e-6f);
    }

    @Test
    public void truncatedRecordThrowsTheParseException() {
        byte[] record = record();
        // The full record is 26 bytes (8 + 11 + 3 + 4). Keeping 20 bytes stops right after the PPS
        // count, before either byte of the PPS length.
        byte[] truncated = Arrays.copyOf(record, record.length - PPS.length - 2);
        ParseFailureException e = assertThrows(ParseFailureException.class, () -> AvcConfig.parse(new ParsableBytes(truncated)));
        assertEquals("Error parsing AVC config", e.getMessage());
    }
}
