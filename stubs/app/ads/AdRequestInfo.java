// Stand-in: the invented name app.ads.AdRequestInfo for a Mobile Ads SDK internal ad request description (used only as a type).
package app.ads;

public class AdRequestInfo {
}
