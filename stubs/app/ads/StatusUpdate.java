// Stand-in: the invented name app.ads.StatusUpdate for a Mobile Ads SDK internal status value (used only as a type).
package app.ads;

public class StatusUpdate {
}
