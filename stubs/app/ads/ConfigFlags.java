// Stand-in: the invented name app.ads.ConfigFlags for the Mobile Ads SDK's flag set (the one flag ContextHolder reads).
package app.ads;

public final class ConfigFlags {
   public static final ConfigFlag signalTimeout = new ConfigFlag(1000L);

   private ConfigFlags() {
   }
}
