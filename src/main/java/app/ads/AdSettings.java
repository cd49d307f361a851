/*
 * Message type with a type value, an int list and a bit field, whose default instance is
 * registered when the class loads and served through dispatch.
 */
package app.ads;

public final class AdSettings extends ProtoBase<AdSettings, AdSettingsBuilder>
    implements ProtoMessageOrBuilder {
  private int bitField;
  private int type;
  /**
   * Starts as ProtoIntArrayList.EMPTY rather than a fresh list, so every new message begins with
   * that one shared list object.
   */
  private ProtoIntList items = ProtoIntArrayList.EMPTY;
  
  private static final AdSettings defaultInstance = new AdSettings();

  static {
    ProtoMessage.registerDefaultInstance(AdSettings.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int op, Object a, Object b) {
    // Same shift as the other messages: op 1 maps to case 0, and op 2 or any op above 6 returns
    // null.
    switch (op - 1) {
      /** IS_INITIALIZED */
      case 0: return (byte) 1;
      /** NEW_INSTANCE */
      case 3: return new AdSettings();
      /** NEW_BUILDER */
      case 4: return new AdSettingsBuilder(0);
      /** NEW_MESSAGE_INFO */
      case 2: return new MessageInfo(defaultInstance, "",
        new Object[] {"", "", EnumVerifier.INSTANCE, ""});
      /** GO_DEFAULT_INSTANCE */
      case 5: return defaultInstance;
    }
    return null;
  }
  
  public static AdSettings getDefaultInstance() {
    return defaultInstance;
  }
}
