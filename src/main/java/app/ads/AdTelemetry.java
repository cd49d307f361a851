/*
 * Timing record of six millisecond fields plus a bit field marking which of them were assigned.
 * The static setters take the target instance, OR a bit of their own into bitField and store the
 * value. newBuilder obtains its builder from the registered default instance.
 */
package app.ads;

public final class AdTelemetry extends ProtoBase<AdTelemetry, AdTelemetryBuilder>
    implements ProtoMessageOrBuilder {
  private int bitField;
  
  /**
   * -1 is the starting value of every timing field, so the bit in bitField, not the stored number,
   * shows whether a setter ran.
   */
  private long startMillis = -1L;
  private long endMillis = -1L;
  
  private long bufferMillis = -1L;
  private long stallMillis = -1L;
  private long firstFrameMillis = -1L;
  private long lastFrameMillis = -1L;
  
  private static final AdTelemetry defaultInstance = new AdTelemetry();

  static {
    ProtoMessage.registerDefaultInstance(AdTelemetry.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int op, Object a, Object b) {
    switch (op - 1) {
      /** IS_INITIALIZED */
      case 0: return (byte) 1;
      /** NEW_INSTANCE */
      case 3: return new AdTelemetry();
      /** NEW_BUILDER */
      case 4: return new AdTelemetryBuilder(null);
      /** NEW_MESSAGE_INFO */
      case 2: return new MessageInfo(defaultInstance, "",
        new Object[] {"", "", "", "", "", "", ""});
      /** GO_DEFAULT_INSTANCE */
      case 5: return defaultInstance;
    }
    return null;
  }
  
  public static AdTelemetryBuilder newBuilder() {
    return (AdTelemetryBuilder) defaultInstance.createBuilder();
  }
  public static AdTelemetry getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Each setter ORs a different bit, so calls accumulate: setting buffer then stall leaves
   * bitField at 0x4 | 0x8 = 0xC, and calling a setter again only overwrites its value.
   */
  public static void setBufferMillis(AdTelemetry instance, long value) {
    instance.bitField |= 0x00000004;
    instance.bufferMillis = value;
  }
  public static void setStallMillis(AdTelemetry instance, long value) {
    instance.bitField |= 0x00000008;
    instance.stallMillis = value;
  }
  
  public static void setFirstFrameMillis(AdTelemetry instance, long value) {
    instance.bitField |= 0x00000010;
    instance.firstFrameMillis = value;
  }
  public static void setLastFrameMillis(AdTelemetry instance, long value) {
    instance.bitField |= 0x00000020;
    instance.lastFrameMillis = value;
  }
}
