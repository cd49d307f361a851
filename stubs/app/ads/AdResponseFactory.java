// Stand-in: the invented name app.ads.AdResponseFactory for the Mobile Ads SDK's internal response factory interface.
package app.ads;

public interface AdResponseFactory {
   AdResponse getAdResponse(ResponseSpec spec);
}
