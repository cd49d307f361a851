// Stand-in: the invented name app.ads.Validators for com.google.crypto.tink.subtle.Validators.
package app.ads;

import java.security.GeneralSecurityException;

public final class Validators {
   private Validators() {
   }

   public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
      if (candidate < 0 || candidate > maxExpected) {
         throw new GeneralSecurityException(String.format(
               "key has version %d; only keys with version in range [0..%d] are supported", candidate, maxExpected));
      }
   }
}
