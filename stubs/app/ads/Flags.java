// Stand-in: the invented name app.ads.Flags for the Mobile Ads SDK's flag set (plain; the init and timeout flags are on, so initialization completes through InitCallback).
package app.ads;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> initFlag = new Flag<>(Boolean.TRUE);
    public static final Flag<Boolean> TIMEOUT_FLAG = new Flag<>(Boolean.TRUE);

    private Flags() {
    }

    public static void initialize(Context context) {
    }
}
