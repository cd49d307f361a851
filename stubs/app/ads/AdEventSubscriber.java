// Stand-in: the invented name app.ads.AdEventSubscriber for a Mobile Ads SDK internal ad event listener interface (used only as a type).
package app.ads;

public interface AdEventSubscriber {
}
