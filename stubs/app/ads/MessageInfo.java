// Stand-in: the invented name app.ads.MessageInfo for com.google.protobuf.RawMessageInfo.
package app.ads;

public class MessageInfo {
   public final Object defaultInstance;
   public final String info;
   public final Object[] objects;

   /**
    * Unlike RawMessageInfo, leaves info's flags undecoded.
    */
   public MessageInfo(Object defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
   }
}
