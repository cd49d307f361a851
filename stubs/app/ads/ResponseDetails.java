// Stand-in: the invented name app.ads.ResponseDetails for a GMA-bundled generated protobuf-lite message that its
// caller names only as a type (its fields are not known from any caller).
package app.ads;

public final class ResponseDetails extends ProtoBase<ResponseDetails, ProtoBuilderBase<ResponseDetails, ?>> {
}
