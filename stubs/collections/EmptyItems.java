// Stand-in: the invented name collections.EmptyItems for kotlin.collections.EmptyList (final, so forwarded to).
package collections;

import java.util.AbstractList;

import kotlin.collections.EmptyList;

public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }
}
