// Stand-in: the invented name app.ads.SignalLoader for the Mobile Ads SDK's internal signal source interface.
package app.ads;

public interface SignalLoader {
   PendingResult loadSignals();
}
