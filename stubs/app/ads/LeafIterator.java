// Stand-in: the invented name app.ads.LeafIterator for com.google.protobuf.RopeByteString.PieceIterator.
package app.ads;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LeafIterator implements Iterator<LeafBytes> {
   private final ArrayDeque<RopeByteString> breadCrumbs;
   private LeafBytes next;

   // The second argument is the compiler's synthetic constructor tag; it is not used.
   public LeafIterator(ByteSequence root, Object unused) {
      if (root instanceof RopeByteString) {
         RopeByteString rope = (RopeByteString) root;
         this.breadCrumbs = new ArrayDeque<>(rope.getTreeDepth());
         this.breadCrumbs.push(rope);
         this.next = this.getLeafByLeft(rope.left);
      } else {
         this.breadCrumbs = null;
         this.next = (LeafBytes) root;
      }
   }

   private LeafBytes getLeafByLeft(ByteSequence root) {
      ByteSequence pos = root;
      while (pos instanceof RopeByteString) {
         RopeByteString rope = (RopeByteString) pos;
         this.breadCrumbs.push(rope);
         pos = rope.left;
      }
      return (LeafBytes) pos;
   }

   private LeafBytes getNextNonEmptyLeaf() {
      while (this.breadCrumbs != null && !this.breadCrumbs.isEmpty()) {
         LeafBytes result = this.getLeafByLeft(this.breadCrumbs.pop().right);
         if (result.size() != 0) {
            return result;
         }
      }
      return null;
   }

   @Override
   public boolean hasNext() {
      return this.next != null;
   }

   @Override
   public LeafBytes next() {
      if (this.next == null) {
         throw new NoSuchElementException();
      }
      LeafBytes result = this.next;
      this.next = this.getNextNonEmptyLeaf();
      return result;
   }
}
