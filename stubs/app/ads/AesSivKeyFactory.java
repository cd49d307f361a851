// Stand-in: the invented name app.ads.AesSivKeyFactory for the KeyTypeManager.KeyFactory of Tink's
// AesSivKeyManager (its key-creating members are not called by any caller).
package app.ads;

import keys.KeyMaterialFactory;

public final class AesSivKeyFactory extends KeyMaterialFactory {
   public final AesSivKeyManager manager;

   public AesSivKeyFactory(AesSivKeyManager manager, Class<?> keyFormatClass) {
      super(keyFormatClass);
      this.manager = manager;
   }
}
