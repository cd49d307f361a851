// Stand-in: the invented name app.ads.LeafBytes for com.google.protobuf.ByteString.LeafByteString.
package app.ads;

public abstract class LeafBytes extends ByteSequence {
   @Override
   public final int getTreeDepth() {
      return 0;
   }

   @Override
   public final boolean isBalanced() {
      return true;
   }

   // Whether this string's first length bytes equal other's bytes from offset on (equalsRange).
   public boolean rangeEquals(LeafBytes other, int offset, int length) {
      if (length > this.size()) {
         throw new IllegalArgumentException("Length too large: " + length + this.size());
      }
      if (offset + length > other.size()) {
         throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
      }
      for (int i = 0; i < length; i++) {
         if (this.internalByteAt(i) != other.internalByteAt(offset + i)) {
            return false;
         }
      }
      return true;
   }
}
