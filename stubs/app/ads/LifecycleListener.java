// Stand-in: the invented name app.ads.LifecycleListener for a Mobile Ads SDK internal ad load listener interface.
package app.ads;

public interface LifecycleListener {
   void onSuccess();

   void checkState();
}
