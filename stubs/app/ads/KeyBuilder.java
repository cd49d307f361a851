// Stand-in: the invented name app.ads.KeyBuilder for the Mobile Ads SDK's internal signal key builder (plain: joins slot and unit).
package app.ads;

public final class KeyBuilder {
   private KeyBuilder() {
   }

   public static String build(Object settings, String slotName, String unitId) {
      return slotName + "#" + unitId;
   }
}
