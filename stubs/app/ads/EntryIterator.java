// Stand-in: the invented name app.ads.EntryIterator for com.google.protobuf.SmallSortedMap.EntryIterator.
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry> {
   private final Iterator<Map.Entry<Comparable, Object>> entries;

   public EntryIterator(SortedArrayMap map) {
      this.entries = map.entrySet().iterator();
   }

   @Override
   public boolean hasNext() {
      return this.entries.hasNext();
   }

   @Override
   public Map.Entry next() {
      return this.entries.next();
   }

   @Override
   public void remove() {
      this.entries.remove();
   }
}
