// Stand-in: the invented name app.ads.VariantTwoMessage for a GMA-bundled generated protobuf-lite message whose builder R8 merged into ProtoSchema (its fields are not known from any caller).
package app.ads;

public final class VariantTwoMessage extends ProtoBase<VariantTwoMessage, ProtoSchema> {
   private static final VariantTwoMessage DEFAULT_INSTANCE = new VariantTwoMessage();

   public static VariantTwoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
