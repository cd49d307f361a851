// Stand-in: the invented name app.ads.BufferListStream for com.google.protobuf.IterableByteBufferInputStream.
package app.ads;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferListStream extends InputStream {
   private final ArrayList<ByteBuffer> buffers;
   private int index = 0;

   public BufferListStream(ArrayList<ByteBuffer> buffers) {
      this.buffers = new ArrayList<>();
      for (ByteBuffer buffer : buffers) {
         this.buffers.add(buffer.duplicate());
      }
   }

   private ByteBuffer current() {
      while (this.index < this.buffers.size() && !this.buffers.get(this.index).hasRemaining()) {
         this.index++;
      }
      return this.index < this.buffers.size() ? this.buffers.get(this.index) : null;
   }

   @Override
   public int read() {
      ByteBuffer buffer = this.current();
      return buffer == null ? -1 : buffer.get() & 0xFF;
   }

   @Override
   public int read(byte[] target, int offset, int length) {
      if (length == 0) {
         return 0;
      }
      ByteBuffer buffer = this.current();
      if (buffer == null) {
         return -1;
      }
      int n = Math.min(length, buffer.remaining());
      buffer.get(target, offset, n);
      return n;
   }
}
