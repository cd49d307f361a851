// Stand-in: the invented name logging.TransportLog for com.google.android.datatransport.runtime.logging.Logging.
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

public final class TransportLog {

    private TransportLog() {
    }

    public static void debug(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static void info(String tag, String message) {
        Logging.i(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Logging.e(tag, message, e);
    }
}
