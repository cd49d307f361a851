// Stand-in: the invented name adsapi.AdError for com.google.android.gms.ads.AdError (play-services-ads is not served).
package adsapi;

public class AdError {
   public final int code;
   public final String message;
   public final String domain;
   public final AdError cause;

   public AdError(int code, String message, String domain) {
      this(code, message, domain, null);
   }

   public AdError(int code, String message, String domain, AdError cause) {
      this.code = code;
      this.message = message;
      this.domain = domain;
      this.cause = cause;
   }
}
