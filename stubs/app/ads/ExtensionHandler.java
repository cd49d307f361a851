// Stand-in: the invented name app.ads.ExtensionHandler for com.google.protobuf.ExtensionSchema.
package app.ads;

public abstract class ExtensionHandler<T> {
}
