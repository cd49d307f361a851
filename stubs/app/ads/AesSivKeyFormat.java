// Stand-in: the invented name app.ads.AesSivKeyFormat for com.google.crypto.tink.proto.AesSivKeyFormat,
// named only by its class literal.
package app.ads;

public final class AesSivKeyFormat extends ProtoBase<AesSivKeyFormat, ProtoBuilderBase<AesSivKeyFormat, ?>> {
}
