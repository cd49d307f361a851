// Stand-in: the invented name app.ads.EnumVerifier for the com.google.protobuf.Internal.EnumVerifier
// instance that generated message info lists; it is the group's own EnumValidityChecker.
package app.ads;

public final class EnumVerifier {
   public static final ValueVerifier INSTANCE = EnumValidityChecker.INSTANCE;

   private EnumVerifier() {
   }
}
