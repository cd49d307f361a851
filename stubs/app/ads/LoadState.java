// Stand-in: the invented name app.ads.LoadState for the Mobile Ads SDK's internal load state interface.
package app.ads;

public interface LoadState {
   boolean isReady();
}
