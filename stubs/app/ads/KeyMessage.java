// Stand-in: the invented name app.ads.KeyMessage for com.google.protobuf.MessageLite as Tink's key type.
package app.ads;

public interface KeyMessage {
}
