// Stand-in: the invented name app.ads.AdRefreshController for the Mobile Ads SDK's internal ad refresh controller (holds its timer).
package app.ads;

public class AdRefreshController {
   public final com.google.android.gms.internal.ads.y2_2 refreshTimer;

   public AdRefreshController(com.google.android.gms.internal.ads.y2_2 refreshTimer) {
      this.refreshTimer = refreshTimer;
   }
}
