// Stand-in: the invented name app.ads.RecordBuilder for the generated GeneratedMessageLite.Builder of ProtoRecord.
package app.ads;

public final class RecordBuilder extends ProtoBuilderBase<ProtoRecord, RecordBuilder> {
   // The argument is the compiler's synthetic constructor tag; it is not used.
   public RecordBuilder(int unused) {
      super(ProtoRecord.getDefaultInstance());
   }
}
