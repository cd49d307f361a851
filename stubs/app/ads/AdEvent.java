// Stand-in: the invented name app.ads.AdEvent for a Mobile Ads SDK internal event value (used only as a type).
package app.ads;

public class AdEvent {
}
