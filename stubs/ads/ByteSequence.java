// Stand-in: the invented name ads.ByteSequence for com.google.protobuf.ByteString (the calls MiscUtil makes).
package ads;

public abstract class ByteSequence {
    public abstract int size();

    public abstract byte byteAt(int index);
}
