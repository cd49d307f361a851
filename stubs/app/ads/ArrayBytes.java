// Stand-in: the invented name app.ads.ArrayBytes for com.google.protobuf.ByteString.LiteralByteString.
package app.ads;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ArrayBytes extends LeafBytes {
   public final byte[] bytes;

   public ArrayBytes(byte[] bytes) {
      if (bytes == null) {
         throw new NullPointerException();
      }
      this.bytes = bytes;
   }

   @Override
   public int size() {
      return this.bytes.length;
   }

   @Override
   public byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public byte internalByteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public ByteSequence substring(int start, int end) {
      int length = ByteSequence.checkRange(start, end, this.size());
      // Copies the range into a new array, unlike protobuf, whose LiteralByteString.substring
      // returns a view that shares this array.
      return length == 0 ? ByteSequence.EMPTY : new ArrayBytes(Arrays.copyOfRange(this.bytes, start, end));
   }

   @Override
   public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
      System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
   }

   @Override
   public ByteBuffer asByteBuffer() {
      return ByteBuffer.wrap(this.bytes).asReadOnlyBuffer();
   }

   @Override
   public void writeTo(output.ByteSink sink) {
      sink.write(this.bytes, 0, this.bytes.length);
   }

   @Override
   public String toString(Charset charset) {
      return new String(this.bytes, charset);
   }

   @Override
   public boolean isValidUtf8() {
      return this.partialIsValidUtf8(0, 0, this.bytes.length) == 0;
   }

   // State 0: complete; -1: malformed; otherwise (count << 24) | the up to 3 bytes of an unfinished
   // character, carried into the next piece. The JDK's strict UTF-8 decoder does the checking.
   @Override
   public int partialIsValidUtf8(int state, int offset, int length) {
      if (state == -1) {
         return -1;
      }
      int pending = state >>> 24;
      ByteBuffer in = ByteBuffer.allocate(pending + length);
      for (int i = pending - 1; i >= 0; i--) {
         in.put((byte) (state >>> (8 * i)));
      }
      in.put(this.bytes, offset, length).flip();
      CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
      CoderResult result = decoder.decode(in, CharBuffer.allocate(in.remaining() + 1), false);
      if (result.isError() || in.remaining() > 3) {
         return -1;
      }
      int rest = in.remaining();
      int next = rest << 24;
      while (in.hasRemaining()) {
         next |= (in.get() & 0xFF) << (8 * (in.remaining()));
      }
      return next;
   }

   @Override
   public int partialHash(int hash, int offset, int length) {
      for (int i = offset; i < offset + length; i++) {
         hash = hash * 31 + this.bytes[i];
      }
      return hash;
   }

   @Override
   public ByteInput newInput() {
      return new StreamInput(new ByteArrayInputStream(this.bytes));
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ByteSequence)) {
         return false;
      }
      ByteSequence that = (ByteSequence) other;
      if (this.size() != that.size()) {
         return false;
      }
      if (this.size() == 0) {
         return true;
      }
      if (that instanceof LeafBytes) {
         int thisHash = this.hash;
         int thatHash = that.hash;
         if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
         }
         return this.rangeEquals((LeafBytes) that, 0, this.size());
      }
      return that.equals(this);
   }
}
