// Stand-in: the invented name app.ads.ByteCursor for com.google.protobuf.ByteString.ByteIterator.
package app.ads;

import java.util.Iterator;

public interface ByteCursor extends Iterator<Byte> {
   byte nextByte();

   @Override
   default Byte next() {
      return this.nextByte();
   }
}
