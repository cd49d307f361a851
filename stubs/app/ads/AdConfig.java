// Stand-in: the invented name app.ads.AdConfig for the Mobile Ads SDK's internal ad configuration (the two fields TimeoutListener reads).
package app.ads;

public class AdConfig {
   public final int mode;
   public final int timeoutMillis;

   public AdConfig(int mode, int timeoutMillis) {
      this.mode = mode;
      this.timeoutMillis = timeoutMillis;
   }
}
