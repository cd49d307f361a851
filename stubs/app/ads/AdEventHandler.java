// Stand-in: the invented name app.ads.AdEventHandler for the Mobile Ads SDK's internal event listener interface.
package app.ads;

public interface AdEventHandler {
   void handle(AdEvent event);
}
