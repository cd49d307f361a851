// Stand-in: the invented name app.ads.BaseVariantMessage for a GMA-bundled generated protobuf-lite message whose builder R8 merged into ProtoSchema (its fields are not known from any caller).
package app.ads;

public final class BaseVariantMessage extends ProtoBase<BaseVariantMessage, ProtoSchema> {
   private static final BaseVariantMessage DEFAULT_INSTANCE = new BaseVariantMessage();

   public static BaseVariantMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
