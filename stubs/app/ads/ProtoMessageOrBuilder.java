// Stand-in: the invented name app.ads.ProtoMessageOrBuilder for com.google.protobuf.MessageLiteOrBuilder.
package app.ads;

public interface ProtoMessageOrBuilder {
}
