// Stand-in: the invented name app.ads.MessageView, a second name for com.google.protobuf.MessageLiteOrBuilder.
package app.ads;

public interface MessageView extends ProtoMessageOrBuilder {
}
