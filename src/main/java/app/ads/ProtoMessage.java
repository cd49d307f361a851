/*
 * Message holding a version, an optional ConfigMessage and a number, with one default instance
 * that the static block creates and registers when the class loads. dynamicMethod answers by
 * request number. 1 gives byte 1, 3 a SchemaInfo built from the default instance and three field
 * entries, 4 a new message, 5 a new MessageBuilder, and 6 the default instance. Any other number
 * gives null.
 */
package app.ads;

public final class ProtoMessage extends ProtoBase<ProtoMessage, MessageBuilder> implements MessageView {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private int version_;
   private ConfigMessage config_;
   private int number_;

   public ProtoMessage() {
   }

   public final int getVersion() {
      return this.version_;
   }

   public final ConfigMessage getConfig() {
      // Never returns null: an unset config reads as ConfigMessage's default instance.
      return this.config_ == null ? ConfigMessage.getDefaultInstance() : this.config_;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg, Object extra) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ProtoMessage();
         case 4:
            return new MessageBuilder(1);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoMessage getDefault() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoMessage parseFrom(ByteSequence bytes, ExtensionLookup extensions) {
      return ProtoBase.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
   }

   static {
      ProtoMessage instance;
      DEFAULT_INSTANCE = instance = new ProtoMessage();
      ProtoBase.registerDefault(ProtoMessage.class, instance);
   }
}
