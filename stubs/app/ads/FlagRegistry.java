// Stand-in: the invented name app.ads.FlagRegistry for the Mobile Ads SDK's flag registry (zzba), the same one as AdsConfig.
package app.ads;

public final class FlagRegistry {
   public static final FlagRegistry INSTANCE = new FlagRegistry();

   public final AdsConfig.FlagStore reader = AdsConfig.instance.flagStore;

   private FlagRegistry() {
   }
}
