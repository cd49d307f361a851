// Stand-in: the invented name app.ads.TimeoutStarter for a Mobile Ads SDK internal listener interface (start of loading).
package app.ads;

public interface TimeoutStarter {
   void startTimeout();
}
