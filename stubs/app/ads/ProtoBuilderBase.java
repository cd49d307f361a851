// Stand-in: the invented name app.ads.ProtoBuilderBase for com.google.protobuf.GeneratedMessageLite.Builder.
package app.ads;

public abstract class ProtoBuilderBase<M, B> {
   // Wider than M: R8-merged builders pass the default instance of one of several messages.
   public final ProtoBase<?, ?> defaultInstance;

   protected ProtoBuilderBase(ProtoBase<?, ?> defaultInstance) {
      this.defaultInstance = defaultInstance;
   }
}
