// Stand-in: the invented name l5.a_2 for Play Billing's internal logger (f = log a warning).
package l5;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
