/*
 * Byte sequence made of two child sequences joined without copying, forming a binary tree with the
 * bytes in its leaves. Reads, hashing, copying, UTF-8 checks and substrings compare the offset
 * with leftLength. They then send the request to one child, or split it so the right child
 * continues from its offset 0. equals and newInput walk the leaves in order. A Fibonacci table
 * gives the minimum length a tree of each depth needs to count as balanced.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeByteString extends ByteSequence {
   /**
    * Entry n is the n-th Fibonacci number, starting 1, 1, 2, 3; Integer.MAX_VALUE closes the 47
    * entries.
    */
   public static final int[] minLengthByDepth = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
   public final ByteSequence left;
   public final ByteSequence right;
   public final int totalLength;
   public final int depth;
   public final int leftLength;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (!(other instanceof ByteSequence)) {
         return false;
      }

      ByteSequence that = (ByteSequence)other;
      if (this.totalLength != that.size()) {
         return false;
      }

      if (this.totalLength == 0) {
         return true;
      }

      // A hash of 0 decides nothing; only two nonzero hashes that differ end the comparison early.
      int thisHash = this.hash;
      int thatHash = that.hash;
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
         return false;
      }

      // Compares the two leaf sequences chunk by chunk.
      LeafIterator thisPieces = new LeafIterator(this, null);
      LeafBytes thisPiece = thisPieces.next();
      LeafIterator thatPieces = new LeafIterator(that, null);
      LeafBytes thatPiece = thatPieces.next();
      int thisOffset = 0;
      int thatOffset = 0;
      int compared = 0;

      while(true) {
         int thisRemaining = thisPiece.size() - thisOffset;
         int thatRemaining = thatPiece.size() - thatOffset;
         int chunk = Math.min(thisRemaining, thatRemaining);
         boolean same;
         // At each pass at least one offset is 0, because the previous chunk used up one piece
         // fully. The piece at offset 0 compares its first chunk bytes against the other piece
         // from that piece's offset. For example, leaves of 3 and 5 against leaves of 4 and 4 give
         // chunks of 3, 1 and 4.
         if (thisOffset == 0) {
            same = thisPiece.rangeEquals(thatPiece, thatOffset, chunk);
         } else {
            same = thatPiece.rangeEquals(thisPiece, thisOffset, chunk);
         }

         if (!same) {
            return false;
         }

         compared += chunk;
         if (compared >= this.totalLength) {
            break;
         }

         if (chunk == thisRemaining) {
            thisPiece = thisPieces.next();
            thisOffset = 0;
         } else {
            thisOffset += chunk;
         }

         if (chunk == thatRemaining) {
            thatPiece = thatPieces.next();
            thatOffset = 0;
         } else {
            thatOffset += chunk;
         }
      }

      if (compared != this.totalLength) {
         throw new IllegalStateException();
      }

      return true;
   }

   @Override
   public final void writeTo(output.ByteSink sink) {
      this.left.writeTo(sink);
      this.right.writeTo(sink);
   }

   @Override
   public final boolean isValidUtf8() {
      // The UTF-8 state left after the left child seeds the check of the right child, so a
      // character split across the boundary is checked whole; a final state of 0 means valid.
      int state = this.left.partialIsValidUtf8(0, 0, this.leftLength);
      ByteSequence tail = this.right;
      return tail.partialIsValidUtf8(state, 0, tail.size()) == 0;
   }

   @Override
   public final ByteCursor byteIterator() {
      return new RopeByteIterator(this);
   }

   @Override
   public final int getTreeDepth() {
      return this.depth;
   }

   @Override
   public final boolean isBalanced() {
      // A depth of 5 needs at least 8 bytes, so a 6-byte rope of depth 5 is not balanced.
      return this.totalLength >= minLengthForDepth(this.depth);
   }

   /**
    * Flattens both sequences into one new array rather than building a rope. Sizes 3 and 5 give an
    * 8-byte array, with the second sequence copied from index 3.
    */
   public static ByteSequence concatenate(ByteSequence first, ByteSequence second) {
      int firstSize = first.size();
      int secondSize = second.size();
      int total = firstSize + secondSize;
      byte[] bytes = new byte[total];
      ByteSequence.checkRange(0, firstSize, first.size());
      ByteSequence.checkRange(0, 0 + firstSize, total);
      if (firstSize > 0) {
         first.copyToInternal(bytes, 0, 0, firstSize);
      }

      ByteSequence.checkRange(0, secondSize, second.size());
      ByteSequence.checkRange(firstSize, total, total);
      if (secondSize > 0) {
         second.copyToInternal(bytes, 0, firstSize, secondSize);
      }

      return new ArrayBytes(bytes);
   }

   @Override
   public final byte byteAt(int index) {
      // byteAt bounds-checks against totalLength; internalByteAt skips the check and picks a child
      // by leftLength.
      ByteSequence.checkIndex(index, this.totalLength);
      return this.internalByteAt(index);
   }

   @Override
   public final int partialHash(int hash, int offset, int length) {
      // With leftLength 4, offset 2 and length 5, the left child hashes its bytes 2 and 3, and
      // that result seeds the right child's hash over its first 3 bytes.
      int split = this.leftLength;
      if (offset + length <= split) {
         return this.left.partialHash(hash, offset, length);
      } else if (offset >= split) {
         return this.right.partialHash(hash, offset - split, length);
      } else {
         int leftPart = split - offset;
         int leftHash = this.left.partialHash(hash, offset, leftPart);
         return this.right.partialHash(leftHash, 0, length - leftPart);
      }
   }

   @Override
   public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
      // Same split as partialHash; the right part lands at targetOffset plus the number of bytes
      // taken from the left.
      int split = this.leftLength;
      if (sourceOffset + length <= split) {
         this.left.copyToInternal(target, sourceOffset, targetOffset, length);
      } else if (sourceOffset >= split) {
         this.right.copyToInternal(target, sourceOffset - split, targetOffset, length);
      } else {
         int leftPart = split - sourceOffset;
         this.left.copyToInternal(target, sourceOffset, targetOffset, leftPart);
         this.right.copyToInternal(target, 0, targetOffset + leftPart, length - leftPart);
      }

   }

   @Override
   public final int partialIsValidUtf8(int state, int offset, int length) {
      int split = this.leftLength;
      if (offset + length <= split) {
         return this.left.partialIsValidUtf8(state, offset, length);
      } else if (offset >= split) {
         return this.right.partialIsValidUtf8(state, offset - split, length);
      } else {
         int leftPart = split - offset;
         int leftState = this.left.partialIsValidUtf8(state, offset, leftPart);
         return this.right.partialIsValidUtf8(leftState, 0, length - leftPart);
      }
   }

   @Override
   public final int size() {
      return this.totalLength;
   }

   @Override
   public final byte internalByteAt(int index) {
      int split = this.leftLength;
      if (index < split) {
         return this.left.internalByteAt(index);
      } else {
         return this.right.internalByteAt(index - split);
      }
   }

   @Override
   public final ByteSequence substring(int start, int end) {
      int length = ByteSequence.checkRange(start, end, this.totalLength);
      if (length == 0) {
         return ByteSequence.EMPTY;
      } else if (length == this.totalLength) {
         return this;
      } else {
         int split = this.leftLength;
         if (end <= split) {
            return this.left.substring(start, end);
         } else if (start >= split) {
            return this.right.substring(start - split, end - split);
         } else {
            // A range across the split keeps the left child's tail and the right child's head, so
            // with leftLength 4, substring(2, 7) joins left bytes 2 to 4 with right bytes 0 to 3.
            ByteSequence leftPart = this.left;
            leftPart = leftPart.substring(start, leftPart.size());
            ByteSequence rightPart = this.right.substring(0, end - this.leftLength);
            return new RopeByteString(leftPart, rightPart);
         }
      }
   }

   @Override
   public final Iterator iterator() {
      return new RopeByteIterator(this);
   }

   @Override
   public final String toString(Charset charset) {
      return new String(this.toByteArray(), charset);
   }

   // Collects the non-empty leaves in order and wraps their buffers in an input.
   @Override
   public final ByteInput newInput() {
      ArrayList<ByteBuffer> buffers = new ArrayList<>();
      // The stack holds nodes whose right child is still unvisited; following left children from
      // the root reaches the first leaf.
      ArrayDeque<ByteSequence> stack = new ArrayDeque<>(this.depth);
      stack.push(this);

      ByteSequence node;
      for(node = this.left; node instanceof RopeByteString; node = ((RopeByteString)node).left) {
         stack.push(node);
      }

      ByteSequence piece = (LeafBytes)node;

      while(piece != null) {
         if (piece == null) {
            throw new NoSuchElementException();
         }

         ByteSequence next;
         // The next leaf comes from popping a pending node and following the left children of its
         // right child, skipping leaves of size 0; an empty stack marks the current piece as the
         // last.
         do {
            if (stack.isEmpty()) {
               next = null;
               break;
            }

            ByteSequence branch;
            for(branch = ((RopeByteString)stack.pop()).right; branch instanceof RopeByteString; branch = ((RopeByteString)branch).left) {
               stack.push(branch);
            }

            next = (LeafBytes)branch;
         } while(next.size() == 0);

         buffers.add(piece.asByteBuffer());
         piece = next;
      }

      // Bit 1 marks array-backed buffers, 2 direct ones and 4 any other. Only an all-direct list,
      // where flags equals 2, gets DirectBuffersInput; every other mix, including no buffers, is
      // read through a stream.
      int flags = 0;
      int totalRemaining = 0;

      for (ByteBuffer buffer : buffers) {
         totalRemaining += buffer.remaining();
         if (buffer.hasArray()) {
            flags |= 1;
         } else if (buffer.isDirect()) {
            flags |= 2;
         } else {
            flags |= 4;
         }
      }

      if (flags == 2) {
         return new DirectBuffersInput(buffers, totalRemaining);
      }

      return new StreamInput(new BufferListStream(buffers));
   }

   public static int minLengthForDepth(int depth) {
      int[] lengths = minLengthByDepth;
      if (depth >= 47) {
         return Integer.MAX_VALUE;
      } else {
         return lengths[depth];
      }
   }

   public RopeByteString(ByteSequence left, ByteSequence right) {
      this.left = left;
      this.right = right;
      this.leftLength = left.size();
      // Children of depths 2 and 3 give depth 4, and child sizes 4 and 5 give totalLength 9.
      this.totalLength = right.size() + this.leftLength;
      this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
   }
}
