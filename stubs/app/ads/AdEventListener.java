// Stand-in: the invented name app.ads.AdEventListener for the Mobile Ads SDK's internal ad event listener interface.
package app.ads;

public interface AdEventListener {
   void onEvent(EventData data, String first, String second);

   void onAdImpression();

   void onAdClicked();

   void onAdClosed();

   void onAdShown();

   void onPrepared();

   void onCleared();
}
