// Stand-in: the invented name app.ads.ExtensionLookup for com.google.protobuf.ExtensionRegistryLite.
package app.ads;

public class ExtensionLookup {
}
