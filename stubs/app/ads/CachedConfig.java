// Stand-in: the invented name app.ads.CachedConfig for a Mobile Ads SDK internal holder of a provided value.
package app.ads;

public class CachedConfig {
   public final Object value;

   public CachedConfig(Object value) {
      this.value = value;
   }
}
