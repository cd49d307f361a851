// Stand-in: the invented name l1.h_2 for the Mobile Ads SDK's client logger (p = warning).
package l1;

import android.util.Log;

public final class h_2 {

    private h_2() {
    }

    public static void p(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
