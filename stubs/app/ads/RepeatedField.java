// Stand-in: the invented name app.ads.RepeatedField, a second name for com.google.protobuf.Internal.ProtobufList.
package app.ads;

public interface RepeatedField<E> extends ProtoList<E> {
}
