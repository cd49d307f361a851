// Stand-in: the invented name app.ads.ProtoIntArrayList for com.google.protobuf.IntArrayList; its
// callers use only the immutable empty list.
package app.ads;

import java.util.AbstractList;

public final class ProtoIntArrayList extends AbstractList<Integer> implements ProtoIntList {
   public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList();

   private ProtoIntArrayList() {
   }

   @Override
   public Integer get(int index) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
   }

   @Override
   public int size() {
      return 0;
   }
}
