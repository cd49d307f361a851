// Stand-in: the invented name app.ads.AdFailureInfo for the Mobile Ads SDK's internal ad error parcel (used only as a type).
package app.ads;

public class AdFailureInfo {
}
