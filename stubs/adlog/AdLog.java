// Stand-in: the invented name adlog.AdLog for the Mobile Ads SDK's client logger.
package adlog;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
