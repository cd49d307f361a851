/*
 * Gives each thread its own AES cipher in CTR mode without padding. The cipher is built on the
 * first get from that thread, because a Cipher instance keeps per-operation state.
 */
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherLocal extends ThreadLocal<Cipher> {
   @Override
   public final Cipher initialValue() {
      try {
         Cipher cipher = (Cipher)CryptoEngines.CIPHER.getInstance("AES/CTR/NOPADDING");
         return cipher;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
