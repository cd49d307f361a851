// Stand-in: the invented name app.ads.ConfigFlag for a Mobile Ads SDK flag (plain: a default value).
package app.ads;

public final class ConfigFlag {
   public final Object defaultValue;

   public ConfigFlag(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
