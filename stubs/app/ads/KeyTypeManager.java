// Stand-in: the invented name app.ads.KeyTypeManager for com.google.crypto.tink.internal.KeyTypeManager.
package app.ads;

import java.security.GeneralSecurityException;

import keys.KeyMaterialFactory;

public abstract class KeyTypeManager {
   public final Class<?> keyClass;
   public final PrimitiveFactory[] factories;

   /**
    * Duplicate primitive factories are kept here; Tink's constructor rejects them with
    * IllegalArgumentException.
    */
   protected KeyTypeManager(Class<?> keyClass, PrimitiveFactory[] factories) {
      this.keyClass = keyClass;
      this.factories = factories;
   }

   public abstract String getTypeUrl();

   public abstract com.google.android.gms.internal.ads.f9_2 getKeyMaterialType();

   public abstract KeyMessage parseKey(ByteString keyBytes);

   public abstract void validateKey(KeyMessage key) throws GeneralSecurityException;

   public abstract KeyMaterialFactory keyFormat();
}
