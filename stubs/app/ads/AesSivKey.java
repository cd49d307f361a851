// Stand-in: the invented name app.ads.AesSivKey for com.google.crypto.tink.proto.AesSivKey
// (Tink is not on the class path): uint32 version = 1; bytes key_value = 2.
package app.ads;

public final class AesSivKey extends ProtoBase<AesSivKey, ProtoBuilderBase<AesSivKey, ?>> implements KeyMessage {
   private static final AesSivKey DEFAULT_INSTANCE = new AesSivKey();
   private int version_;
   private ByteString keyValue_ = ByteSequence.EMPTY;

   public int getVersion() {
      return this.version_;
   }

   public ByteString getKeyValue() {
      return this.keyValue_;
   }

   @Override
   public Object dynamicMethod(int method, Object arg, Object extra) {
      switch (method) {
         case 4:
            return new AesSivKey();
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   // Malformed input throws IllegalArgumentException: callers declare no checked exception.
   public static AesSivKey parseFrom(ByteString bytes, ExtensionRegistry extensions) {
      return ProtoBase.parseMessage(DEFAULT_INSTANCE, (ByteSequence) bytes, extensions);
   }
}
