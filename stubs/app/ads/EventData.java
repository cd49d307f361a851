// Stand-in: the invented name app.ads.EventData for a Mobile Ads SDK internal event value (used only as a type).
package app.ads;

public class EventData {
}
