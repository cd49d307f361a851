// Stand-in: the invented name app.ads.EventHandler for the Mobile Ads SDK's internal GMSG handler interface.
package app.ads;

import java.util.Map;

public interface EventHandler<T> {
   void onEvent(T source, Map params);
}
