// Stand-in: the invented name app.ads.ByteInput for com.google.protobuf.CodedInputStream.
package app.ads;

import java.io.IOException;

public abstract class ByteInput {
   public abstract byte[] readRawBytes(int size) throws IOException;
}
