// Stand-in: the invented name app.ads.VariantThreeMessage for a GMA-bundled generated protobuf-lite message whose builder R8 merged into ProtoSchema (its fields are not known from any caller).
package app.ads;

public final class VariantThreeMessage extends ProtoBase<VariantThreeMessage, ProtoSchema> {
   private static final VariantThreeMessage DEFAULT_INSTANCE = new VariantThreeMessage();

   public static VariantThreeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
