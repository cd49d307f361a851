// Stand-in: the invented name app.ads.AdMetadata for the Mobile Ads SDK's ad metadata bundle holder (used only as a type).
package app.ads;

public class AdMetadata {
}
