/*
 * Record message whose default instance is created and registered when the class loads.
 * dynamicMethod maps 1 to byte 1, 3 to a SchemaInfo with six field entries, 4 to a new record, 5
 * to a RecordBuilder and 6 to the default instance; any other number gives null.
 */
package app.ads;

public final class ProtoRecord extends ProtoBase<ProtoRecord, RecordBuilder> implements MessageView {
   private static final ProtoRecord DEFAULT_INSTANCE;
   private int bitField0_;
   private long timestampMicros_;
   private RepeatedField entries_;
   private long durationMillis_;
   private boolean enabled_;
   private int eventCount_;

   public ProtoRecord() {
      // A fresh record starts with the shared empty repeated list, so entries_ is never null.
      this.entries_ = RepeatedFieldList.EMPTY;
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
            Object[] fields = new Object[]{"", "", "", "", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ProtoRecord();
         case 4:
            return new RecordBuilder(3);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static ProtoRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      ProtoRecord instance;
      DEFAULT_INSTANCE = instance = new ProtoRecord();
      ProtoBase.registerDefault(ProtoRecord.class, instance);
   }
}
