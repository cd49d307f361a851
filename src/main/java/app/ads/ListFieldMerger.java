/*
 * Handles a repeated field read from a message at a given offset: it swaps in a growable copy
 * before writes, merges another message's list into it, and freezes it.
 */
package app.ads;

import java.util.List;

public final class ListFieldMerger extends ListFieldAccessor {
   // Swaps an unmodifiable list for a growable copy stored back into the message.
   @Override
   public final <L> List<L> getMutableList(Object message, long offset) {
      ProtoList list = (ProtoList)com.google.android.gms.internal.ads.r9_2.n(message, offset);
      if (!list.isModifiable()) {
         int size = list.size();
         // A frozen list of 6 is copied with capacity 12, and an empty one with capacity 10.
         if (size == 0) {
            size = 10;
         } else {
            size += size;
         }

         list = list.copyWithCapacity(size);
         com.google.android.gms.internal.ads.r9_2.c.s(message, offset, list);
      }

      return list;
   }

   @Override
   public final <E> void mergeList(Object message, Object other, long offset) {
      ProtoList list = (ProtoList)com.google.android.gms.internal.ads.r9_2.n(message, offset);
      ProtoList otherList = (ProtoList)com.google.android.gms.internal.ads.r9_2.n(other, offset);
      int size = list.size();
      int otherSize = otherList.size();
      // Appends only when both lists have entries, copying a frozen list first with room for both,
      // so 4 plus 3 gives capacity 7.
      if (size > 0 && otherSize > 0) {
         if (!list.isModifiable()) {
            list = list.copyWithCapacity(otherSize + size);
         }

         list.addAll(otherList);
      }

      List merged;
      // When this message's list is empty, the other message's list object itself is stored rather
      // than a copy.
      if (size > 0) {
         merged = list;
      } else {
         merged = otherList;
      }

      com.google.android.gms.internal.ads.r9_2.c.s(message, offset, merged);
   }

   @Override
   public final void makeImmutable(Object message, long offset) {
      ((ProtoList)com.google.android.gms.internal.ads.r9_2.n(message, offset)).makeImmutable();
   }
}
