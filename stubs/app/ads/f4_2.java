// Stand-in: the invented name app.ads.f4_2 for ExoPlayer's ParsableBitArray (x = readBits, s = skipBits).
package app.ads;

public class f4_2 {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public f4_2(byte[] data, int limit, int offset) {
        this.data = data;
        this.byteLimit = limit;
        this.byteOffset = offset;
    }

    /**
     * Offsets are never checked against byteLimit here, unlike ParsableBitArray, which asserts a
     * valid offset after each skip.
     */
    public void s(int numBits) {
        int total = byteOffset * 8 + bitOffset + numBits;
        byteOffset = total / 8;
        bitOffset = total % 8;
    }

    public int x(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            s(1);
        }
        return value;
    }
}
