// Stand-in: the invented name app.ads.EventTarget for a Mobile Ads SDK internal ad listener interface.
package app.ads;

public interface EventTarget {
   void onNotified();
}
