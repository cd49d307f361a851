// Stand-in: the invented name app.di.ListUtils for kotlin.collections.CollectionsKt (toArrayList = arrayListOf).
package app.di;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
