// Stand-in: the invented name util.Strings for kotlin.jvm.internal.Intrinsics (concat = stringPlus).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
