// Stand-in: the invented name app.ads.ByteSequence for com.google.protobuf.ByteString (its members are
// package-private in protobuf-javalite, which is not on the class path anyway).
package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ByteSequence extends ByteString implements Iterable<Byte> {
   public static final ByteSequence EMPTY = new ArrayBytes(new byte[0]);
   public int hash = 0;

   public abstract int getTreeDepth();

   public abstract byte byteAt(int index);

   public abstract byte internalByteAt(int index);

   public abstract int partialHash(int hash, int offset, int length);

   public abstract int partialIsValidUtf8(int state, int offset, int length);

   public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length);

   public abstract ByteSequence substring(int start, int end);

   public abstract void writeTo(output.ByteSink sink);

   public ByteBuffer asByteBuffer() {
      return ByteBuffer.wrap(this.toByteArray()).asReadOnlyBuffer();
   }

   public abstract boolean isValidUtf8();

   public abstract String toString(Charset charset);

   public abstract ByteInput newInput();

   @Override
   public abstract boolean equals(Object other);

   @Override
   public final int hashCode() {
      int h = this.hash;
      if (h == 0) {
         int size = this.size();
         h = this.partialHash(size, 0, size);
         if (h == 0) {
            h = 1;
         }
         this.hash = h;
      }
      return h;
   }

   public final byte[] toByteArray() {
      int size = this.size();
      // A size of 0 gives a new empty array here, unlike protobuf, whose toByteArray returns one
      // shared empty array.
      byte[] result = new byte[size];
      if (size > 0) {
         this.copyToInternal(result, 0, 0, size);
      }
      return result;
   }

   public ByteCursor byteIterator() {
      return new ByteCursor() {
         private int position = 0;

         @Override
         public boolean hasNext() {
            return this.position < ByteSequence.this.size();
         }

         @Override
         public byte nextByte() {
            if (this.position >= ByteSequence.this.size()) {
               throw new NoSuchElementException();
            }
            return ByteSequence.this.internalByteAt(this.position++);
         }
      };
   }

   @Override
   public Iterator<Byte> iterator() {
      return this.byteIterator();
   }

   public static int checkRange(int start, int end, int size) {
      int length = end - start;
      if ((start | end | length | (size - end)) < 0) {
         if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
         }
         if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
         }
         throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
      }
      return length;
   }

   public static void checkIndex(int index, int size) {
      if ((index | (size - (index + 1))) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
         }
         throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
      }
   }
}
