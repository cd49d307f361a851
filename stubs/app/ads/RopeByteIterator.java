// Stand-in: the invented name app.ads.RopeByteIterator for the byte iterator of
// com.google.protobuf.RopeByteString.
package app.ads;

import java.util.NoSuchElementException;

public final class RopeByteIterator implements ByteCursor {
   private final LeafIterator pieces;
   private ByteCursor current;
   private int remaining;

   public RopeByteIterator(RopeByteString rope) {
      this.pieces = new LeafIterator(rope, null);
      this.current = this.pieces.next().byteIterator();
      this.remaining = rope.size();
   }

   @Override
   public boolean hasNext() {
      return this.remaining > 0;
   }

   @Override
   public byte nextByte() {
      if (this.remaining <= 0) {
         throw new NoSuchElementException();
      }
      while (!this.current.hasNext()) {
         this.current = this.pieces.next().byteIterator();
      }
      this.remaining--;
      return this.current.nextByte();
   }
}
