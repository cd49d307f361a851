// Stand-in: the invented name app.ads.MessageBuilder for the generated GeneratedMessageLite.Builder of ProtoMessage.
package app.ads;

public final class MessageBuilder extends ProtoBuilderBase<ProtoMessage, MessageBuilder> {
   // The argument is the compiler's synthetic constructor tag; it is not used.
   public MessageBuilder(int unused) {
      super(ProtoMessage.getDefaultInstance());
   }
}
