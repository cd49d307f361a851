// Stand-in: the invented name app.ads.AdSettingsBuilder for the generated GeneratedMessageLite.Builder of AdSettings.
package app.ads;

public final class AdSettingsBuilder extends ProtoBuilderBase<AdSettings, AdSettingsBuilder> {
   // The argument is the compiler's synthetic constructor tag; it is not used.
   public AdSettingsBuilder(int unused) {
      super(AdSettings.getDefaultInstance());
   }
}
