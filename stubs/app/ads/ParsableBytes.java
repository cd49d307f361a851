// Stand-in: the invented name app.ads.ParsableBytes for com.google.android.exoplayer2.util.ParsableByteArray.
package app.ads;

public final class ParsableBytes {
   public byte[] data;
   private int position;
   private final int limit;

   public ParsableBytes(byte[] data) {
      this.data = data;
      this.limit = data.length;
   }

   public int getPosition() {
      return this.position;
   }

   public void skipBytes(int bytes) {
      int newPosition = this.position + bytes;
      if (newPosition < 0 || newPosition > this.limit) {
         throw new IllegalArgumentException();
      }
      this.position = newPosition;
   }

   public int readUnsignedByte() {
      return this.data[this.position++] & 0xFF;
   }

   public int readUnsignedShort() {
      return (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
   }
}
