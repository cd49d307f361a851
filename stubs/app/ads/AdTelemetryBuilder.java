// Stand-in: the invented name app.ads.AdTelemetryBuilder for the generated GeneratedMessageLite.Builder of AdTelemetry.
package app.ads;

public final class AdTelemetryBuilder extends ProtoBuilderBase<AdTelemetry, AdTelemetryBuilder> {
   // The argument is the compiler's synthetic constructor tag; it is not used.
   public AdTelemetryBuilder(com.google.android.gms.internal.ads.e_2 unused) {
      super(AdTelemetry.getDefaultInstance());
   }
}
