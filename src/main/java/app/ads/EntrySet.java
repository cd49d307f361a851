/*
 * Set view of a SortedArrayMap's entries. Size, clear and iteration go straight to the map, while
 * add, remove and contains work by key lookup, so changes made through the view change the map.
 */
package app.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view backed by a {@link SortedArrayMap}.
 */
public final class EntrySet extends AbstractSet<Map.Entry> {
  public final SortedArrayMap map;

  public EntrySet(SortedArrayMap map) {
    this.map = map;
  }

  @Override public int size() {
    return map.size();
  }

  @Override public void clear() {
    map.clear();
  }

  @Override public boolean remove(Object o) {
    Map.Entry entry = (Map.Entry) o;
    // Removes by key only when the map holds an equal value; a matching key with another value is
    // left alone and false is returned.
    if (contains(entry)) {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override public Iterator<Map.Entry> iterator() {
    return new EntryIterator(map);
  }

  @Override public boolean contains(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object key = entry.getKey();
    Object value1 = map.get(key);
    Object value2 = entry.getValue();
    // The == test lets two nulls match; equals handles the rest.
    return value1 == value2 || (value1 != null && value1.equals(value2));
  }

  @Override public boolean add(Map.Entry entry) {
    if (!contains(entry)) {
      // Keys must be Comparable, or this cast throws ClassCastException.
      map.put((Comparable) entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }
}
