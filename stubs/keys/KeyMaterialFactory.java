// Stand-in: the invented name keys.KeyMaterialFactory for com.google.crypto.tink.internal.KeyTypeManager.KeyFactory.
package keys;

public abstract class KeyMaterialFactory {
   public final Class<?> keyFormatClass;

   protected KeyMaterialFactory(Class<?> keyFormatClass) {
      this.keyFormatClass = keyFormatClass;
   }
}
