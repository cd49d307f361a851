// Stand-in: the invented name app.ads.ResponseSpec for a Mobile Ads SDK internal request spec (used only as a type).
package app.ads;

public class ResponseSpec {
}
