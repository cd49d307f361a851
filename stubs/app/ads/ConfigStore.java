// Stand-in: the invented name app.ads.ConfigStore for the Mobile Ads SDK's flag registry (zzba): every flag reads its default.
package app.ads;

public final class ConfigStore {
   public static final ConfigStore instance = new ConfigStore();

   public final Reader reader = new Reader();

   private ConfigStore() {
   }

   public static final class Reader {
      public Object read(ConfigFlag flag) {
         return flag.defaultValue;
      }
   }
}
