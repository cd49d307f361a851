// Stand-in: the invented name output.ByteSink for com.google.protobuf.ByteOutput.
package output;

public abstract class ByteSink {
   public abstract void write(byte[] value, int offset, int length);
}
