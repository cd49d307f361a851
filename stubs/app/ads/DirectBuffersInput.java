// Stand-in: the invented name app.ads.DirectBuffersInput for
// com.google.protobuf.CodedInputStream.IterableDirectByteBufferDecoder.
package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class DirectBuffersInput extends ByteInput {
   private final BufferListStream input;
   private int totalBytesRemaining;

   public DirectBuffersInput(ArrayList<ByteBuffer> buffers, int totalBytes) {
      this.input = new BufferListStream(buffers);
      this.totalBytesRemaining = totalBytes;
   }

   /**
    * A negative size throws NegativeArraySizeException here, and truncation an EOFException;
    * protobuf throws InvalidProtocolBufferException for both.
    */
   @Override
   public byte[] readRawBytes(int size) throws IOException {
      if (size > this.totalBytesRemaining) {
         throw new EOFException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
      }
      byte[] result = new byte[size];
      int read = 0;
      while (read < size) {
         int n = this.input.read(result, read, size - read);
         if (n < 0) {
            throw new EOFException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
         }
         read += n;
      }
      this.totalBytesRemaining -= size;
      return result;
   }
}
