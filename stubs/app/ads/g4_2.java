// Stand-in: the invented name app.ads.g4_2 for ExoPlayer's ParsableByteArray (A = readUnsignedByte, u = skipBytes, l = bytesLeft, x = readBytes into a bit array).
package app.ads;

public class g4_2 {
    public byte[] data;
    public int position;
    public int limit;

    public g4_2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int A() {
        return data[position++] & 0xff;
    }

    public void u(int bytes) {
        position += bytes;
    }

    public int l() {
        return limit - position;
    }

    public void x(f4_2 bitArray, int length) {
        System.arraycopy(data, position, bitArray.data, 0, length);
        position += length;
        bitArray.byteOffset = 0;
        bitArray.bitOffset = 0;
    }
}
