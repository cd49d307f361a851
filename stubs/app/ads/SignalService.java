// Stand-in: the invented name app.ads.SignalService for the Mobile Ads SDK's internal signal service interface.
package app.ads;

public interface SignalService {
   PendingResult requestSignals(com.google.android.gms.internal.ads.n1_2 request, int callingUid);
}
