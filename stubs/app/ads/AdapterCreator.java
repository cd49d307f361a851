// Stand-in: the invented name app.ads.AdapterCreator for the Mobile Ads SDK's mediation adapter creator (plain, no adapters).
package app.ads;

public final class AdapterCreator {
}
