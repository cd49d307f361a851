// Stand-in: the invented name app.ads.CryptoEngines for com.google.crypto.tink.subtle.EngineFactory
// (Tink is not on the class path); CIPHER gets its Cipher from javax.crypto.
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CryptoEngines {
   public static final CryptoEngines CIPHER = new CryptoEngines();

   private CryptoEngines() {
   }

   public Cipher getInstance(String algorithm) throws GeneralSecurityException {
      return Cipher.getInstance(algorithm);
   }
}
