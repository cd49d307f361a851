// Stand-in: the invented name app.ads.AdRequest for a GMA-bundled generated protobuf-lite message (its fields are not known from any caller).
package app.ads;

public final class AdRequest extends ProtoBase<AdRequest, AdRequestBuilder> {
   private static final AdRequest DEFAULT_INSTANCE = new AdRequest();

   public static AdRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
