// Stand-in: the invented name app.ads.ConfigMessage for the generated protobuf-lite message in
// ProtoMessage's config field (its fields are not known from any caller).
package app.ads;

public final class ConfigMessage extends ProtoBase<ConfigMessage, ProtoBuilderBase<ConfigMessage, ?>> {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Object dynamicMethod(int method, Object arg, Object extra) {
      switch (method) {
         case 4:
            return new ConfigMessage();
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
