/*
 * Holds two extension handlers created once when the class loads. EMPTY_SCHEMA is always a
 * DefaultExtensionHandler. FULL_SCHEMA is built reflectively and can be null, so every user must
 * check it.
 */
package app.ads;

public final class ExtensionSchemas {
   public static final ExtensionHandler<?> EMPTY_SCHEMA = new DefaultExtensionHandler();
   public static final ExtensionHandler<?> FULL_SCHEMA = loadSchemaForFullRuntime();

   // Yields null when the full runtime class cannot be loaded.
   private static ExtensionHandler<?> loadSchemaForFullRuntime() {
      try {
         ExtensionHandler schema = (ExtensionHandler)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
         return schema;
      } catch (Exception e) {
         return null;
      }
   }
}
