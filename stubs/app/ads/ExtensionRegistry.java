// Stand-in: the invented name app.ads.ExtensionRegistry, a second name for
// com.google.protobuf.ExtensionRegistryLite (empty() is getEmptyRegistry()).
package app.ads;

public final class ExtensionRegistry extends ExtensionLookup {
   private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

   public static ExtensionRegistry empty() {
      return EMPTY;
   }
}
