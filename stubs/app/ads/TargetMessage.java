// Stand-in: the invented name app.ads.TargetMessage for the GMA-bundled generated protobuf-lite message that ProtoBuilder builds (its fields are not known from any caller).
package app.ads;

public final class TargetMessage extends ProtoBase<TargetMessage, ProtoBuilder> {
   private static final TargetMessage DEFAULT_INSTANCE = new TargetMessage();

   public static TargetMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
