// Stand-in: the invented name app.ads.AdResponseInfo for a Mobile Ads SDK internal ad response description (its tracking URLs).
package app.ads;

import java.util.List;

public class AdResponseInfo {
   public final List<String> trackingUrls;

   public AdResponseInfo(List<String> trackingUrls) {
      this.trackingUrls = trackingUrls;
   }
}
