// Stand-in: the invented name app.ads.DefaultExtensionHandler for com.google.protobuf.ExtensionSchemaLite.
package app.ads;

public final class DefaultExtensionHandler extends ExtensionHandler<Object> {
}
