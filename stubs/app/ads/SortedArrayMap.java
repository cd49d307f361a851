// Stand-in: the invented name app.ads.SortedArrayMap for com.google.protobuf.SmallSortedMap; the JDK's
// TreeMap keeps the entries sorted by key.
package app.ads;

import java.util.TreeMap;

public class SortedArrayMap extends TreeMap<Comparable, Object> {
}
