// Stand-in: the invented name app.ads.AdResponseBuilder for the generated GeneratedMessageLite.Builder of AdResponse.
package app.ads;

public final class AdResponseBuilder extends ProtoBuilderBase<AdResponse, AdResponseBuilder> {
   // The argument is the compiler's synthetic constructor tag; it is not used.
   public AdResponseBuilder(int unused) {
      super(AdResponse.getDefaultInstance());
   }
}
