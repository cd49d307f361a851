// Stand-in: the invented name keys.ViewModelKeys for kotlin.jvm.internal.Intrinsics (keyFor = stringPlus).
package keys;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    public static String keyFor(String prefix, String canonicalName) {
        return Intrinsics.stringPlus(prefix, canonicalName);
    }
}
