// Stand-in: the invented name app.ads.ValueVerifier for com.google.protobuf.Internal.EnumVerifier.
package app.ads;

public interface ValueVerifier {
   boolean isDefined(int number);
}
