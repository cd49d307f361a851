// Stand-in: the invented name platformholder.Platforms for kotlin.internal.PlatformImplementationsKt (current = IMPLEMENTATIONS).
package platformholder;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.PlatformImplementationsKt;

public final class Platforms {
    public static final PlatformImplementations current = PlatformImplementationsKt.IMPLEMENTATIONS;

    private Platforms() {
    }
}
