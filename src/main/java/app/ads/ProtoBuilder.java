/*
 * Builder that starts from TargetMessage's default instance; the second constructor ignores its
 * argument.
 */
package app.ads;

public final class ProtoBuilder extends ProtoBuilderBase<TargetMessage, ProtoBuilder> {
   public ProtoBuilder() {
      super(TargetMessage.getDefaultInstance());
   }

   public ProtoBuilder(com.google.android.gms.internal.ads.e_2 marker) {
      this();
   }
}
