// Stand-in: the invented name ba.d_2 for kotlin.text.StringsKt (n = equals$default).
package ba;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static boolean n(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }
}
