// Stand-in: the invented name app.ads.ReadyListener for a Mobile Ads SDK internal readiness listener interface.
package app.ads;

public interface ReadyListener {
   void onReady();
}
