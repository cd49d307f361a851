/*
 * Message type with a name, a status, a nested ResponseDetails and a bit field, whose one default
 * instance is registered with ProtoMessage when the class loads. The runtime reaches it only
 * through dispatch.
 */
package app.ads;

public final class AdResponse extends ProtoBase<AdResponse, AdResponseBuilder>
    implements ProtoMessageOrBuilder {
  private int bitField;
  
  private String name = "";
  
  private int status;
  private ResponseDetails nested;
  
  private static final AdResponse defaultInstance = new AdResponse();

  static {
    ProtoMessage.registerDefaultInstance(AdResponse.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int op, Object a, Object b) {
    // Op codes are shifted down by one, so op 1 reaches case 0; an op with no case, such as 2,
    // falls through to null.
    switch (op - 1) {
      /** IS_INITIALIZED */
      case 0: return (byte) 1;
      /** NEW_INSTANCE */
      case 3: return new AdResponse();
      /** NEW_BUILDER */
      case 4: return new AdResponseBuilder(0);
      /** NEW_MESSAGE_INFO */
      case 2: return new MessageInfo(defaultInstance, "",
        new Object[] {"", "", "", EnumVerifier.INSTANCE, ""});
      /** GO_DEFAULT_INSTANCE */
      case 5: return defaultInstance;
    }
    return null;
  }
  
  public static AdResponse getDefaultInstance() {
    return defaultInstance;
  }
}
