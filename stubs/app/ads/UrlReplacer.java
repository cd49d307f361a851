// Stand-in: the invented name app.ads.UrlReplacer for the Mobile Ads SDK's internal tracking URL macro replacer interface.
package app.ads;

import java.util.List;

public interface UrlReplacer {
   List<String> replaceMacros(AdRequestInfo request, AdResponseInfo response, boolean flag, String first, String url, List<String> trackingUrls);
}
