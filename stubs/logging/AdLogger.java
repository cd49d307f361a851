// Stand-in: the invented name logging.AdLogger for the Mobile Ads SDK's internal logger (zzm): error-level android.util.Log under tag "Ads".
package logging;

import android.util.Log;

public final class AdLogger {
   private static final String TAG = "Ads";

   private AdLogger() {
   }

   public static void log(String message) {
      Log.e(TAG, message);
   }

   public static void logMessage(String message) {
      Log.e(TAG, message);
   }

   public static void logException(String message, Throwable throwable) {
      Log.e(TAG, message, throwable);
   }
}
