// Stand-in: the invented name app.ads.RepeatedFieldList for com.google.protobuf.ProtobufArrayList.
package app.ads;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Only add and get are written, so set and remove fall back to AbstractList and throw
 * UnsupportedOperationException even on a mutable list, where the library's ProtobufArrayList
 * supports them.
 */
public final class RepeatedFieldList<E> extends AbstractList<E> implements RepeatedField<E> {
   public static final RepeatedFieldList EMPTY = new RepeatedFieldList<>(new Object[0], 0, false);
   private Object[] array;
   private int size;
   private boolean isMutable;

   private RepeatedFieldList(Object[] array, int size, boolean isMutable) {
      this.array = array;
      this.size = size;
      this.isMutable = isMutable;
   }

   @Override
   public boolean isModifiable() {
      return this.isMutable;
   }

   @Override
   public void makeImmutable() {
      this.isMutable = false;
   }

   @Override
   public RepeatedFieldList<E> copyWithCapacity(int capacity) {
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      }
      return new RepeatedFieldList<>(Arrays.copyOf(this.array, capacity), this.size, true);
   }

   private void ensureIsMutable() {
      if (!this.isMutable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public E get(int index) {
      this.checkIndex(index, this.size);
      return (E) this.array[index];
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public void add(int index, E element) {
      this.ensureIsMutable();
      this.checkIndex(index, this.size + 1);
      if (this.size == this.array.length) {
         this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
      }
      System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
      this.array[index] = element;
      this.size++;
      this.modCount++;
   }

   private void checkIndex(int index, int bound) {
      if (index < 0 || index >= bound) {
         throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
      }
   }
}
