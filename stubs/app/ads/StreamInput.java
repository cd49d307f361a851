// Stand-in: the invented name app.ads.StreamInput for com.google.protobuf.CodedInputStream.StreamDecoder.
package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamInput extends ByteInput {
   private final InputStream input;

   public StreamInput(InputStream input) {
      this.input = input;
   }

   @Override
   public byte[] readRawBytes(int size) throws IOException {
      // A negative size or an early end throws NegativeArraySizeException or EOFException here,
      // not InvalidProtocolBufferException as in the library.
      byte[] result = new byte[size];
      int read = 0;
      while (read < size) {
         int n = this.input.read(result, read, size - read);
         if (n < 0) {
            throw new EOFException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
         }
         read += n;
      }
      return result;
   }
}
