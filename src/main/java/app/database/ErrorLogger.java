/*
 * Logs an exception's message as an error under the given tag.
 */
package app.database;

import android.util.Log;

public final class ErrorLogger {

    public static void logError(Exception e, String tag) {
        String message = e.getMessage();
        // A null message is logged as the text "null".
        Log.e(tag, String.valueOf(message));
    }
}
