// Stand-in: the invented name adsapi.LoadAdError for com.google.android.gms.ads.LoadAdError (play-services-ads is not served).
package adsapi;

public class LoadAdError extends AdError {
   public final ResponseInfo responseInfo;

   public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
      super(code, message, domain, cause);
      this.responseInfo = responseInfo;
   }
}
