/*
 * Tests two collection helpers. EntrySet is a Set view over a SortedArrayMap whose additions,
 * removals and clear act on that map. ListFieldMerger reads and replaces a list field of any
 * object through an Unsafe field offset. The merger test uses Holder as that object and
 * RepeatedFieldList for the lists, including the shared EMPTY list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import sun.misc.Unsafe;

public class ProtoCollectionsTest {
    @Test
    public void entrySetAddsRemovesAndComparesByValue() {
        SortedArrayMap map = new SortedArrayMap();
        EntrySet entries = new EntrySet(map);
        assertTrue(entries.add(new SimpleEntry<>("b", 2)));
        assertTrue(entries.add(new SimpleEntry<>("a", 1)));
        // An equal entry is not added a second time.
        assertFalse(entries.add(new SimpleEntry<>("a", 1)));
        assertEquals(2, entries.size());
        // Key a with another value counts as absent, so contains and remove compare the value as
        // well as the key.
        assertFalse(entries.contains(new SimpleEntry<>("a", 9)));
        assertFalse(entries.remove(new SimpleEntry<>("a", 9)));
        Iterator<Map.Entry> it = entries.iterator();
        // Iteration follows key order, not insertion order: a comes first although b was added
        // first.
        assertEquals("a", it.next().getKey());
        assertEquals("b", it.next().getKey());
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        assertEquals(1, map.size());
        entries.clear();
        assertTrue(map.isEmpty());
    }

    /**
     * A single Object field, giving objectFieldOffset one plain slot to address.
     */
    static final class Holder {
        Object list;

        Holder(Object list) {
            this.list = list;
        }
    }

    /**
     * Returns a list holding the items that is then made immutable.
     */
    private static RepeatedFieldList<String> immutable(String... items) {
        RepeatedFieldList<String> list = RepeatedFieldList.EMPTY.copyWithCapacity(items.length);
        list.addAll(Arrays.asList(items));
        list.makeImmutable();
        return list;
    }

    @Test
    public void listMergerCopiesUnmodifiableListsAndMerges() throws ReflectiveOperationException {
        // theUnsafe is private, so it is read by reflection to get the field offset the merger
        // takes.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        long offset = ((Unsafe) theUnsafe.get(null)).objectFieldOffset(Holder.class.getDeclaredField("list"));
        ListFieldMerger merger = new ListFieldMerger();

        Holder holder = new Holder(RepeatedFieldList.EMPTY);
        // The shared EMPTY in the field is replaced by a mutable list, and that same list is
        // stored back into holder.list.
        List<String> mutable = merger.getMutableList(holder, offset);
        assertSame(mutable, holder.list);
        mutable.add("x");

        Holder mine = new Holder(immutable("x"));
        Holder other = new Holder(immutable("y"));
        // Both starting lists are immutable. Even so, the merge leaves x then y in mine's field
        // and leaves other's field as it was.
        merger.mergeList(mine, other, offset);
        assertEquals(Arrays.asList("x", "y"), mine.list);
        assertEquals(Arrays.asList("y"), other.list);

        Holder empty = new Holder(RepeatedFieldList.EMPTY);
        merger.mergeList(empty, other, offset);
        // Merging into an empty field stores other's list object itself, not a copy.
        assertSame(other.list, empty.list);

        // After makeImmutable, the list in mine's field rejects add.
        merger.makeImmutable(mine, offset);
        assertThrows(UnsupportedOperationException.class, () -> ((List<String>) mine.list).add("z"));
    }
}
