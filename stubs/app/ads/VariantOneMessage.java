// Stand-in: the invented name app.ads.VariantOneMessage for a GMA-bundled generated protobuf-lite message whose builder R8 merged into ProtoSchema (its fields are not known from any caller).
package app.ads;

public final class VariantOneMessage extends ProtoBase<VariantOneMessage, ProtoSchema> {
   private static final VariantOneMessage DEFAULT_INSTANCE = new VariantOneMessage();

   public static VariantOneMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
