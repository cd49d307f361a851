// Stand-in: the invented name app.ads.PingSender for the Mobile Ads SDK's internal tracking ping sender interface.
package app.ads;

import java.util.List;

public interface PingSender {
   void send(List<String> urls, int mode);
}
