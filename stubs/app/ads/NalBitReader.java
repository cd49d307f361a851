// Stand-in: the invented name app.ads.NalBitReader for
// com.google.android.exoplayer2.util.ParsableNalUnitBitArray (skips emulation prevention bytes 00 00 03).
package app.ads;

public final class NalBitReader {
   private final byte[] data;
   private final int byteLimit;
   private int byteOffset;
   private int bitOffset;

   // The fourth argument is the compiler's synthetic constructor tag; it is not used.
   public NalBitReader(byte[] data, int offset, int limit, int unused) {
      this.data = data;
      this.byteOffset = offset;
      this.byteLimit = limit;
      this.assertValidOffset();
   }

   public void skipBits(int numBits) {
      int oldByteOffset = this.byteOffset;
      int numBytes = numBits / 8;
      this.byteOffset += numBytes;
      this.bitOffset += numBits - numBytes * 8;
      if (this.bitOffset > 7) {
         this.byteOffset++;
         this.bitOffset -= 8;
      }
      for (int i = oldByteOffset + 1; i <= this.byteOffset; i++) {
         if (this.shouldSkipByte(i)) {
            this.byteOffset++;
            i += 2;
         }
      }
      this.assertValidOffset();
   }

   public boolean readBit() {
      boolean value = (this.data[this.byteOffset] & (0x80 >> this.bitOffset)) != 0;
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }
      this.assertValidOffset();
      return value;
   }

   public int readBits(int numBits) {
      int value = 0;
      this.bitOffset += numBits;
      while (this.bitOffset > 8) {
         this.bitOffset -= 8;
         value |= (this.data[this.byteOffset] & 0xFF) << this.bitOffset;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }
      value |= (this.data[this.byteOffset] & 0xFF) >> (8 - this.bitOffset);
      value &= 0xFFFFFFFF >>> (32 - numBits);
      if (this.bitOffset == 8) {
         this.bitOffset = 0;
         this.byteOffset += this.shouldSkipByte(this.byteOffset + 1) ? 2 : 1;
      }
      this.assertValidOffset();
      return value;
   }

   public int readUnsignedExpGolomb() {
      return this.readExpGolombCodeNum();
   }

   public int readSignedExpGolomb() {
      int codeNum = this.readExpGolombCodeNum();
      return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
   }

   private int readExpGolombCodeNum() {
      int leadingZeros = 0;
      while (!this.readBit()) {
         leadingZeros++;
      }
      return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? this.readBits(leadingZeros) : 0);
   }

   private boolean shouldSkipByte(int offset) {
      return 2 <= offset && offset < this.byteLimit && this.data[offset] == 3
            && this.data[offset - 2] == 0 && this.data[offset - 1] == 0;
   }

   private void assertValidOffset() {
      if (this.byteOffset < 0 || (this.byteOffset >= this.byteLimit && !(this.byteOffset == this.byteLimit && this.bitOffset == 0))) {
         throw new IllegalStateException();
      }
   }
}
