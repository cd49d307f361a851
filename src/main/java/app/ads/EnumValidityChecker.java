/*
 * Reports a number as defined when e0_2.a returns a non-null result for it; callers share the
 * single INSTANCE.
 */
package app.ads;

public final class EnumValidityChecker implements ValueVerifier {
   public static final ValueVerifier INSTANCE = new EnumValidityChecker();

   @Override
   public final boolean isDefined(int value) {
      return com.google.android.gms.internal.ads.e0_2.a(value) != null;
   }
}
