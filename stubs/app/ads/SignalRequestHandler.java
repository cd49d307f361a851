// Stand-in: the invented name app.ads.SignalRequestHandler for the Mobile Ads SDK's internal signal request interface.
package app.ads;

public interface SignalRequestHandler {
   PendingResult fetchResponse(com.google.android.gms.internal.ads.n1_2 request);
}
