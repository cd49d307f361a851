// Stand-in: the invented name app.ads.SignalFallback for the Mobile Ads SDK's internal placeholder signal given for a failed one.
package app.ads;

public class SignalFallback {
   public final String name;
   public final int code;

   public SignalFallback(String name, int code) {
      this.name = name;
      this.code = code;
   }
}
