// Stand-in: the invented name app.ads.SchemaInfo, a second name for com.google.protobuf.RawMessageInfo.
package app.ads;

public final class SchemaInfo extends MessageInfo {
   public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
      super(defaultInstance, info, objects);
   }
}
