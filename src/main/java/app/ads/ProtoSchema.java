/*
 * Builder whose starting message is chosen by variant: 1, 2 and 3 pick the matching variant's
 * default instance, and any other value picks the base one.
 */
package app.ads;

public final class ProtoSchema extends ProtoBuilderBase<BaseVariantMessage, ProtoSchema> {
   public ProtoSchema(int variant) {
      super(variant == 1 ? VariantOneMessage.getDefaultInstance()
            : variant == 2 ? VariantTwoMessage.getDefaultInstance()
            : variant == 3 ? VariantThreeMessage.getDefaultInstance()
            : BaseVariantMessage.getDefaultInstance());
   }
}
